// Stands in for Compose's Modifier: here it only carries padding onto a node's view.
package unnamed;

import android.view.View;

public interface ModifierChain {
    void applyTo(View view);
}
