// Stands in for Compose's Modifier.Node as the insets node uses it: its lifecycle and its owner view.
package unnamed;

import android.view.View;

public abstract class ModifierNode {
    /** The view of the composition the node is attached in (Compose's LocalView). */
    public View ownerView;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }
}
