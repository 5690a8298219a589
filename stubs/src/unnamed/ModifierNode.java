// Stands in for Compose's Modifier.Node: its lifecycle, attached flag, its own node, kind sets,
// parent and child links in the node chain, its layout node, its coroutine scope and its owner view.
package unnamed;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public abstract class ModifierNode {
    public boolean isAttached;
    /** The head of this node's delegation, this node by default. */
    public ModifierNode node = this;
    public int kindSet;
    public int aggregateChildKindSet;
    /** The next node towards the chain's head. */
    public ModifierNode parent;
    /** The next node towards the chain's tail. */
    public ModifierNode child;
    public LayoutNode layoutNode;
    private CoroutineScope scope;
    /** The view of the composition the node is attached in (Compose's LocalView). */
    public View ownerView;

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** coroutineScope, made on first use. */
    public final CoroutineScope getCoroutineScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null));
        }
        return scope;
    }
}
