// Stands in for Compose's NestedScrollDispatcher: its scope lambda, owning node, last known parent and scope.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ic {
    /** calculateNestedScrollScope. */
    public Function0<Object> a = ks1.y;
    /** nestedScrollNode: the node that owns this dispatcher. */
    public NestedScrollNode b;
    /** lastKnownParentNode. */
    public NestedScrollNode c;
    /** scope. */
    public Object d;
}
