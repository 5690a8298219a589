// Stands in for Compose's requireLayoutNode and the node stack's pop used in ancestor walks.
package unnamed;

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
}
