// Stands in for Compose's traverseAncestors: the ancestors of the same class and traverse key,
// nearest first, until the block answers false.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TraversableNodeKt {
    public static void traverseAncestors(ModifierNode self, Function1<Object, Boolean> block) {
        Object key = ((TraversableNode) self).getTraverseKey();
        ModifierNode node = self.node.parent;
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(self);
        while (layoutNode != null) {
            for (; node != null; node = node.parent) {
                if (node instanceof TraversableNode && Intrinsics.areEqual(key, ((TraversableNode) node).getTraverseKey())
                        && node.getClass() == self.getClass() && !block.invoke(node)) {
                    return;
                }
            }
            layoutNode = layoutNode.parent;
            node = layoutNode == null ? null : layoutNode.nodes.tail;
        }
    }
}
