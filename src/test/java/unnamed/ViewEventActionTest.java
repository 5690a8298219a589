/*
 * Tests the bridge's view-event action and its change callback. Kind 0 must pass an accessibility
 * event up to the parent through requestSendAccessibilityEvent and return what the parent
 * returned. The change callback must register a scope with the view's snapshot observer only while
 * that scope is in the list of all scopes it belongs to, and must return Unit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewEventActionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The bridge wraps a new OwnerView; the tests use its view and its change callback.
     */
    private final AccessibilityBridge bridge = new AccessibilityBridge(new OwnerView(context));

    @Test
    public void kindZeroForwardsTheEventThroughTheParent() {
        List<Object> sent = new ArrayList<>();
        // This parent records the child and event it is asked to send and returns true, which the
        // action must pass back as its result.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public boolean requestSendAccessibilityEvent(View child, AccessibilityEvent event) {
                sent.add(child);
                sent.add(event);
                return true;
            }
        };
        // The action can only reach a parent once the bridge's view has been added to one.
        parent.addView(bridge.view);
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);

        assertEquals(Boolean.TRUE, new ViewEventAction(bridge, (byte) 0).invoke(event));
        assertEquals(List.of(bridge.view, event), sent);
    }

    @Test
    public void otherKindsReobserveAScopeOnlyWhileItIsInAllScopes() {
        List<ObservationScope> allScopes = new ArrayList<>();
        // Both scopes share the list, but only live is added, so gone counts as removed.
        ObservationScope live = new ObservationScope(allScopes);
        ObservationScope gone = new ObservationScope(allScopes);
        allScopes.add(live);
        SnapshotStateObserver observer = bridge.view.getSnapshotObserver().observer;

        assertSame(Unit.INSTANCE, bridge.changeCallback.invoke(live));
        bridge.changeCallback.invoke(gone);

        // The live scope is observed with the change callback itself, and the gone scope is never
        // registered.
        assertSame(bridge.changeCallback, observer.observed.get(live));
        assertFalse(observer.observed.containsKey(gone));
    }
}
