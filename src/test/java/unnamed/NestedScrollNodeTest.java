/*
 * Builds a two-level chain of NestedScrollNode: a child in one LayoutNode whose parent LayoutNode
 * holds the parent node. Each node wraps a Recording connection that logs what it is offered and
 * consumes a fixed packed offset. The tests trace how scroll and fling amounts move between the
 * two: which side is asked first, what is left for the other, and how the results add up. Further
 * tests cover a detached child that still reaches its saved parent, the choice of coroutine scope,
 * and finding an ancestor through a DelegatingNode.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import org.junit.Test;

public class NestedScrollNodeTest {
    /** A connection that records what it is offered and consumes a fixed amount. */
    static final class Recording implements NestedScrollConnection {
        final long consume;
        final List<Long> seen = new ArrayList<>();

        Recording(long consume) {
            this.consume = consume;
        }

        @Override
        public long onPreScroll(int source, long available) {
            seen.add(available);
            return consume;
        }

        @Override
        public long onPostScroll(long consumed, long available, int source) {
            seen.addAll(Arrays.asList(consumed, available));
            return consume;
        }

        @Override
        public Object onPostFling(long consumed, long available, Continuation<? super VelocityVector> continuation) {
            seen.addAll(Arrays.asList(consumed, available));
            return new VelocityVector(consume);
        }

        @Override
        public Object onPreFling(long available, Continuation<? super VelocityVector> continuation) {
            seen.add(available);
            return new VelocityVector(consume);
        }
    }

    /**
     * The parent always consumes (1, 0) and the child (0, 2), so each full round adds up to (1,
     * 2).
     */
    private final Recording parentConnection = new Recording(xy(1, 0));
    private final Recording childConnection = new Recording(xy(0, 2));
    private final LayoutNode parentLayout = new LayoutNode();
    private final LayoutNode childLayout = new LayoutNode();
    private final NestedScrollNode parent = attach(new NestedScrollNode(parentConnection, null), parentLayout);
    private final NestedScrollNode child;

    {
        // Instance initializers run in textual order after the fields above, so the parent is
        // already attached when the child layout is linked under parentLayout and the child
        // attaches.
        childLayout.parent = parentLayout;
        child = attach(new NestedScrollNode(childConnection, null), childLayout);
    }

    static long xy(float x, float y) {
        // Packs x's float bits into the high 32 bits and y's into the low 32; the mask stops a
        // negative y, whose int bits have the sign bit set, from sign-extending over x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static <T extends ModifierNode> T attach(T node, LayoutNode layout) {
        // Gives the node and its aggregate child set the same kind bits and makes it both head and
        // tail of the layout's chain. It is flagged attached before onAttach runs, so onAttach
        // sees a fully linked node.
        node.kindSet = 0x40000;
        node.aggregateChildKindSet = 0x40000;
        node.layoutNode = layout;
        layout.nodes.tail = node;
        layout.nodes.head = node;
        node.isAttached = true;
        node.onAttach();
        return node;
    }

    static VelocityVector run(Function2<CoroutineScope, Continuation<? super VelocityVector>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    @Test
    public void preScrollAsksTheAncestorFirstAndTheConnectionForTheRest() {
        // Trace: the parent is offered (5, 5) and takes (1, 0); the child's connection gets the
        // remaining (4, 5) and takes (0, 2), for a total of (1, 2).
        assertEquals(xy(1, 2), child.onPreScroll(1, xy(5, 5)));
        assertEquals(Arrays.asList(xy(5, 5)), parentConnection.seen);
        assertEquals(Arrays.asList(xy(4, 5)), childConnection.seen);
    }

    @Test
    public void postScrollAsksTheConnectionFirstAndTheAncestorWithItsShare() {
        // Trace: the child's connection sees consumed (1, 1) and available (5, 5) and takes (0,
        // 2). The parent then sees consumed (1, 1) + (0, 2) = (1, 3) and available (5, 5) − (0, 2)
        // = (5, 3), and takes (1, 0). The total is (1, 2).
        assertEquals(xy(1, 2), child.onPostScroll(xy(1, 1), xy(5, 5), 1));
        assertEquals(Arrays.asList(xy(1, 1), xy(5, 5)), childConnection.seen);
        assertEquals(Arrays.asList(xy(1, 3), xy(5, 3)), parentConnection.seen);
    }

    @Test
    public void preFlingAsksTheAncestorFirst() throws InterruptedException {
        // As with pre-scroll, the parent takes (1, 0) of (5, 5) first, so the child's connection
        // is offered only (4, 5).
        assertEquals(xy(1, 2), run((scope, c) -> child.onPreFling(xy(5, 5), c)).packedValue);
        assertEquals(Arrays.asList(xy(4, 5)), childConnection.seen);
    }

    @Test
    public void detachedNodeStillPostFlingsToItsSavedParent() throws InterruptedException {
        // Detaching clears the dispatcher's node and scope, but lastKnownParentNode still holds
        // the parent, and that is the node the post-fling below reaches.
        child.onDetach();
        child.isAttached = false;
        assertSame(parent, child.resolvedDispatcher.lastKnownParentNode);
        assertNull(child.resolvedDispatcher.nestedScrollNode);
        assertNull(child.resolvedDispatcher.calculateNestedScrollScope.invoke());

        // The parent receives the same amounts as in the attached post-scroll trace: consumed (1,
        // 3) and available (5, 3).
        assertEquals(xy(1, 2), run((scope, c) -> child.onPostFling(xy(1, 1), xy(5, 5), c)).packedValue);
        assertEquals(Arrays.asList(xy(1, 3), xy(5, 3)), parentConnection.seen);
    }

    @Test
    public void scopeIsTheActiveParentsElseTheDispatchers() {
        // While the parent is active, its scope is the one the child's dispatcher gives. Once that
        // scope is cancelled, the child falls back to its own scope, and a node that was never
        // attached has none.
        assertSame(parent.getCoroutineScope(), child.resolvedDispatcher.calculateNestedScrollScope.invoke());
        CoroutineScopeKt.cancel(parent.getCoroutineScope(), null);
        assertSame(child.getCoroutineScope(), child.nestedCoroutineScope());
        assertNull(new NestedScrollNode(childConnection, null).nestedCoroutineScope());
    }

    @Test
    public void ancestorIsFoundThroughADelegatingNode() {
        LayoutNode outer = new LayoutNode();
        DelegatingNode delegating = attach(new DelegatingNode() { }, outer);
        // The delegate is never attached itself; it gets the kind bits directly so the search can
        // match it through its delegating node.
        delegating.delegate = new NestedScrollNode(new Recording(0), null);
        delegating.delegate.kindSet = 0x40000;
        parentLayout.parent = outer;
        // Clearing the parent node's aggregate child bits makes the upward search pass over
        // parentLayout, so the nearest match becomes the delegate held in outer.
        parentLayout.nodes.head.aggregateChildKindSet = 0;

        assertSame(delegating.delegate, child.parentNestedScrollNode());
    }
}
