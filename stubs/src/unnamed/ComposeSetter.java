// Stands in for Compose's ComposeUiNode setters (SetModifier, SetMeasurePolicy, ...).
package unnamed;

import android.view.View;

public interface ComposeSetter {
    void set(View node, Object value);
}
