// Stands in for merged Compose UI helpers (the UI helper writes the runtime).
package unnamed;

import android.view.View;

public final class ClickHandler {
    /** requireView: the view of an attached node. */
    public static View requireView(ModifierNode node) {
        if (node.ownerView == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.ownerView;
    }

    /** Color.toArgb for an sRGB colour packed with its ARGB in the high 32 bits. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
