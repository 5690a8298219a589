// Stands in for Compose's AndroidComposeViewAccessibilityDelegateCompat: its view and the callback that
// re-observes a scroll scope when its reads change.
package unnamed;

public final class AccessibilityBridge {
    public final OwnerView view;
    public final SingleArgAction changeCallback = new ViewEventAction(this, (byte) 1);

    public AccessibilityBridge(OwnerView view) {
        this.view = view;
    }
}
