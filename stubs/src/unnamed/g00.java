// Stands in for Compose's traverseAncestors: the ancestors of the same class and traverse key,
// nearest first, until the block answers false.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class g00 {
    public static void H(go0 self, Function1<Object, Boolean> block) {
        Object key = ((zr1) self).q();
        go0 node = self.e.i;
        xe0 layoutNode = f4.A(self);
        while (layoutNode != null) {
            for (; node != null; node = node.i) {
                if (node instanceof zr1 && Intrinsics.areEqual(key, ((zr1) node).q()) && node.getClass() == self.getClass()
                        && !block.invoke(node)) {
                    return;
                }
            }
            layoutNode = layoutNode.u();
            node = layoutNode == null ? null : layoutNode.I.e;
        }
    }
}
