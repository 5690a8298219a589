// Stands in for Compose's NestedScrollDispatcher: its scope lambda, owning node, last known parent and scope.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NestedScrollDispatcher {
    public Function0<Object> calculateNestedScrollScope = ReturnsNull.INSTANCE;
    /** The node that owns this dispatcher. */
    public NestedScrollNode nestedScrollNode;
    public NestedScrollNode lastKnownParentNode;
    public Object scope;
}
