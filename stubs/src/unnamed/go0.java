// Stands in for Compose's Modifier.Node: attached flag, its own node, kind sets, parent and child
// links in the node chain, its layout node and its coroutine scope.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public abstract class go0 {
    /** isAttached. */
    public boolean r;
    /** node: the head of this node's delegation, this node by default. */
    public go0 e = this;
    /** kindSet. */
    public int g;
    /** aggregateChildKindSet. */
    public int h;
    /** parent: the next node towards the chain's head. */
    public go0 i;
    /** child: the next node towards the chain's tail. */
    public go0 j;
    public xe0 layoutNode;
    private CoroutineScope scope;

    /** onAttach. */
    public void C0() {
    }

    /** onDetach. */
    public void D0() {
    }

    /** coroutineScope, made on first use. */
    public final CoroutineScope y0() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        }
        return scope;
    }
}
