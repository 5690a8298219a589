/*
 * Drives OverscrollController with edge effects kept in stretch mode. Sized controllers get eight
 * RecordingEdge instances that log setSize, onRelease and onAbsorb. The pull tests check how much
 * of each delta an edge consumes, and the fling tests check how velocity is split between the
 * edges and the callback passed to fling. The remaining tests check release on request and on
 * resize. sized() installs the recording edges before the first onSizeChanged, so that first
 * sizing is logged on every edge.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EdgeEffect;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = OverscrollControllerTest.StretchingEdgeEffect.class)
public class OverscrollControllerTest {
    /** Robolectric's own shadow turns edge effects off; this one keeps the stretch behaviour. */
    @Implements(EdgeEffect.class)
    public static class StretchingEdgeEffect {
        @Implementation
        protected int getCurrentEdgeEffectBehavior() {
            // Returning 1 fixes the behaviour that every EdgeEffect reports during these tests.
            return 1;
        }
    }

    static class RecordingEdge extends EdgeEffect {
        final List<String> calls = new ArrayList<>();

        RecordingEdge() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void setSize(int width, int height) {
            calls.add("size " + width + "x" + height);
            super.setSize(width, height);
        }

        @Override
        public void onRelease() {
            calls.add("release");
            super.onRelease();
        }

        @Override
        public void onAbsorb(int velocity) {
            calls.add("absorb " + velocity);
            super.onAbsorb(velocity);
        }
    }

    interface Pull {
        float pull(long delta);
    }

    private static long pack(float x, float y) {
        // Uses the same packing as the controller, so expected values compare bit for bit with
        // what it returns.
        return InlineClassHelperKt.packFloats(x, y);
    }

    private static OverscrollController controller() {
        return new OverscrollController(RuntimeEnvironment.getApplication(), new ScreenDensity(1f), ColorPalette.PRIMARY, new ScrollParams());
    }

    /** A 200 x 500 controller whose eight edges record their calls. */
    private static OverscrollController sized() {
        OverscrollController c = controller();
        EdgeEffectSet e = c.getEdgeEffects();
        // The edges are replaced before onSizeChanged so that their first setSize call is
        // recorded.
        e.top = new RecordingEdge(); e.bottom = new RecordingEdge(); e.left = new RecordingEdge(); e.right = new RecordingEdge();
        e.topCopy = new RecordingEdge(); e.bottomCopy = new RecordingEdge(); e.leftCopy = new RecordingEdge(); e.rightCopy = new RecordingEdge();
        c.onSizeChanged(pack(200f, 500f));
        return c;
    }

    /**
     * Returns the velocity the callback was handed, not the fling's own result; the callback
     * reports scopeAnswer as the velocity it consumed.
     */
    private static long fling(OverscrollController c, long velocity, long scopeAnswer, long[] scopeGot) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.fling(velocity, (v, k2) -> {
            scopeGot[0] = v;
            return new VelocityVector(scopeAnswer);
        }, k));
        return scopeGot[0];
    }

    @Test
    public void eachPullConsumesItsShareAndAllWhileTheEdgeShows() {
        OverscrollController c = sized();
        EdgeEffectSet e = c.getEdgeEffects();
        // Each row holds the pull method, the edge it stretches, a first delta, a reverse delta
        // twice as large, and the amount expected consumed by each pull.
        Object[][] cases = {
            {(Pull) c::pullTop, e.left, pack(50f, 0f), pack(-100f, 0f), 50f, -50f},
            {(Pull) c::pullBottom, e.right, pack(-50f, 0f), pack(100f, 0f), -50f, 50f},
            {(Pull) c::pullRight, e.top, pack(0f, 100f), pack(0f, -200f), 100f, -100f},
            {(Pull) c::pullLeft, e.bottom, pack(0f, -100f), pack(0f, 200f), -100f, 100f},
        };
        for (Object[] k : cases) {
            Pull pull = (Pull) k[0];
            EdgeEffect edge = (EdgeEffect) k[1];
            // The first pull is taken whole and leaves the edge stretched. The reverse pull
            // consumes only what brings the edge back to zero, for example -50 of -100 after a
            // pull of 50.
            assertEquals((float) k[4], pull.pull((long) k[2]), 1e-3f);
            assertTrue(edge.getDistance() > 0f);
            assertEquals((float) k[5], pull.pull((long) k[3]), 1e-3f);
            assertEquals(0f, edge.getDistance(), 0f);
        }
    }

    @Test
    public void flingHandsOnVelocityAndEdgesAbsorbTheRest() throws InterruptedException {
        OverscrollController empty = controller();
        long[] got = new long[1];
        // With no edges the whole velocity (300, -200) reaches the callback, and the edges stay
        // null.
        assertEquals(pack(300f, -200f), fling(empty, pack(300f, -200f), 0L, got));
        assertNull(empty.getEdgeEffects().top);

        OverscrollController c = sized();
        EdgeEffectSet e = c.getEdgeEffects();
        c.pullTop(pack(50f, 0f));
        // Trace: after a pull of 50 on the left edge, that edge absorbs the x velocity -100, so
        // the callback gets (0, 3000). The callback consumes (0, 1000), and the top edge absorbs
        // the remaining 2000.
        assertEquals(pack(0f, 3000f), fling(c, pack(-100f, 3000f), pack(0f, 1000f), got));
        assertTrue(((RecordingEdge) e.left).calls.contains("absorb -100"));
        assertTrue(((RecordingEdge) e.top).calls.contains("absorb 2000"));

        OverscrollController fast = sized();
        fast.pullTop(pack(50f, 0f));
        // At -5000 the pulled left edge absorbs nothing, so the callback gets the full (-5000, 0).
        // It consumes none, and the right edge absorbs 5000.
        assertEquals(pack(-5000f, 0f), fling(fast, pack(-5000f, 0f), 0L, got));
        assertTrue(((RecordingEdge) fast.getEdgeEffects().right).calls.contains("absorb 5000"));
        assertFalse(((RecordingEdge) fast.getEdgeEffects().left).calls.contains("absorb -5000"));
    }

    @Test
    public void releaseEdgesReleasesEveryEdge() {
        OverscrollController c = sized();
        c.pullTop(pack(50f, 0f));
        c.releaseEdges();
        EdgeEffectSet e = c.getEdgeEffects();
        for (EdgeEffect edge : new EdgeEffect[] {e.top, e.bottom, e.left, e.right}) {
            // Top and bottom are sized width by height, 200x500, and left and right the other way
            // round, 500x200; each is then released exactly once.
            assertEquals(List.of("size " + (edge == e.top || edge == e.bottom ? "200x500" : "500x200"), "release"), ((RecordingEdge) edge).calls);
        }
    }

    @Test
    public void sizeChangeResizesEdgesAndReleasesOnlyAfterANonzeroSize() {
        OverscrollController c = sized();
        EdgeEffectSet e = c.getEdgeEffects();
        c.onSizeChanged(pack(200f, 500f));
        // Repeating the same size records nothing, and the width 300.4 is stored as 300 in the
        // packed int size.
        c.onSizeChanged(pack(300.4f, 500f));
        assertEquals((300L << 32) | 500L, e.size);
        assertEquals(List.of("size 200x500", "size 300x500", "release"), ((RecordingEdge) e.top).calls);
        assertEquals(List.of("size 500x200", "size 500x300", "release"), ((RecordingEdge) e.left).calls);
        // The copies are resized but, unlike the four main edges, not released.
        assertEquals(List.of("size 500x200", "size 500x300"), ((RecordingEdge) e.rightCopy).calls);
        assertEquals(List.of("size 200x500", "size 300x500"), ((RecordingEdge) e.bottomCopy).calls);
    }
}
