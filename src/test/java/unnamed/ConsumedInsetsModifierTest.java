/*
 * Tests ConsumedInsetsModifier nodes attached to one counting view. Nodes on the same view share
 * one InsetsHolder, found through InsetsHolder.holders and reference-counted. The holder installs
 * its attach-state listener only for the first node and removes it after the last one. Window
 * insets dispatched to the view reach the nodes' consumedInsets. Measuring pads the child by the
 * consumed insets minus the insets the node received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsumedInsetsModifierTest {
    /** Counts how often attach-state listeners are added and removed. */
    static final class CountingView extends View {
        /**
         * Number of listener registrations; the tests expect 1, however many nodes attach.
         */
        int added;
        int removed;

        CountingView(Context context) {
            super(context);
        }

        @Override
        public void addOnAttachStateChangeListener(OnAttachStateChangeListener listener) {
            added++;
            super.addOnAttachStateChangeListener(listener);
        }

        @Override
        public void removeOnAttachStateChangeListener(OnAttachStateChangeListener listener) {
            removed++;
            super.removeOnAttachStateChangeListener(listener);
        }
    }

    /**
     * A new view for each test instance, so the holder map and the counts start fresh for each
     * test.
     */
    private final CountingView view = new CountingView(RuntimeEnvironment.getApplication());

    /**
     * Builds a node as an owner would: sets the owner view and density, then resets it, before any
     * attach.
     */
    private ConsumedInsetsModifier node() {
        ConsumedInsetsModifier node = new ConsumedInsetsModifier();
        node.ownerView = view;
        node.density = new LayoutDensity() { };
        node.onReset();
        return node;
    }

    private static InsetsValue insets(int left, int top, int right, int bottom) {
        InsetsValue value = new InsetsValue();
        value.leftPx = left;
        value.topPx = top;
        value.rightPx = right;
        value.bottomPx = bottom;
        return value;
    }

    /**
     * Dispatches insets with only a top system-bar inset, so a changed top value shows whether the
     * holder is still listening.
     */
    private void applyTopInset(int top) {
        view.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void attachSharesOneHolderPerViewAndInstallsItsListenerOnce() {
        ConsumedInsetsModifier first = node();
        ConsumedInsetsModifier second = node();
        first.onAttach();
        second.onAttach();

        // Both nodes got the same holder, which is the one registered for this view; attaching
        // twice counts 2 but hooks the view once.
        assertSame(first.insetsProvider, second.insetsProvider);
        assertSame(InsetsHolder.holders.get(view), first.insetsProvider);
        assertEquals(2, first.insetsProvider.refCount);
        assertEquals(1, view.added);
        applyTopInset(24);
        // The dispatched top inset of 24 reaches the second node through the shared holder.
        assertEquals(24, second.consumedInsets.top(second.density));
    }

    @Test
    public void detachRestoresTheReceivedInsetsAndUnhooksOnTheLastNode() {
        ConsumedInsetsModifier first = node();
        ConsumedInsetsModifier second = node();
        first.onAttach();
        second.onAttach();
        // Set by hand so that detach can be seen putting these received insets back.
        first.insetsBefore = insets(0, 5, 0, 0);

        first.onDetach();
        assertSame(first.insetsBefore, first.consumedInsets);
        // The second node is still attached, so the listener stays in place.
        assertEquals(0, view.removed);
        second.onDetach();
        assertEquals(0, second.insetsProvider.refCount);
        assertEquals(1, view.removed);
        applyTopInset(24);
        // After the last detach, dispatching insets no longer updates the holder, whose top inset
        // reads 0.
        assertEquals(0, second.insetsProvider.insets.top(second.density));
    }

    @Test
    public void measurePadsTheChildByConsumedMinusReceivedInsets() {
        ConsumedInsetsModifier node = node();
        node.insetsBefore = insets(10, 0, 0, 0);
        // Received left 10; consumed left 30, top 24, bottom 48. The padding is therefore 20 left,
        // 24 top, 0 right and 48 bottom.
        node.consumedInsets = new ConsumedInsets(node.insetsBefore, insets(30, 24, 0, 48));
        long[] childConstraints = new long[1];
        int[] placedAt = new int[2];
        Placeable child = new Placeable() {
            @Override
            protected void placeAt(int x, int y) {
                placedAt[0] = x;
                placedAt[1] = y;
            }
        };
        child.width = 100;
        child.height = 500;
        MeasureScope scope = new MeasureScope() {
            @Override
            public int getLayoutDirection() {
                return View.LAYOUT_DIRECTION_LTR;
            }

            @Override
            public MeasureResult layout(int width, int height, java.util.Map lines, ProgressCallback2 block) {
                return new MeasureResultImpl(width, height, lines, null, block, new LayoutCoordinator());
            }
        };

        MeasureResult result = node.measure(scope, constraints -> {
            childConstraints[0] = constraints;
            return child;
        }, Constraints.create(0, 300, 0, 550));
        result.placeChildren();

        // The child's maxima shrink by the padding: 300 − 20 = 280 and 550 − 24 − 48 = 478.
        assertEquals(Constraints.create(0, 280, 0, 478), childConstraints[0]);
        // Width is 100 + 20 = 120. Height would be 500 + 72 = 572, clamped to the maximum of 550.
        assertEquals(120, result.getWidth());
        assertEquals(550, result.getHeight());
        // The child is placed at the left and top padding, (20, 24).
        assertEquals(20, placedAt[0]);
        assertEquals(24, placedAt[1]);
    }
}
