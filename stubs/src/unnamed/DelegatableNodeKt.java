// Stands in for Compose's requireLayoutNode, requireView and the node stack's pop used in ancestor walks.
package unnamed;

import android.view.View;

public final class DelegatableNodeKt {
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        return node.layoutNode;
    }

    public static ModifierNode pop(MutableVector stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        ModifierNode last = (ModifierNode) stack.content[--stack.size];
        stack.content[stack.size] = null;
        return last;
    }

    /** requireView: the view of an attached node. */
    public static View requireView(ModifierNode node) {
        if (node.ownerView == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.ownerView;
    }
}
