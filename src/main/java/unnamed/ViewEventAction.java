/*
 * A one-argument action that works on an AccessibilityBridge's view in one of two modes. Kind 0
 * forwards an accessibility event to the view's parent and returns whether the parent accepted it.
 * Any other kind re-registers read observation for a scope, using the owner's change callback and
 * a DeferredAction, and returns Unit.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewEventAction implements SingleArgAction {
    @Override // unnamed.SingleArgAction
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                View view = this.owner.view;
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, accessibilityEvent));
            default:
                ObservationScope scope = (ObservationScope) obj;
                // Only a scope still listed in allScopes is observed again; a scope that has been
                // removed is skipped and Unit is still returned.
                if (scope.allScopes.contains(scope)) {
                    this.owner.view.getSnapshotObserver().observer.observeReads(scope, this.owner.changeCallback, new DeferredAction(scope, this.owner, (byte) 1));
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public ViewEventAction(AccessibilityBridge bridge, byte kind) {
        this.kind = kind;
        this.owner = bridge;
    }

    public final byte kind;
    public final AccessibilityBridge owner;
}
