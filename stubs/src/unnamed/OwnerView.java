// Stands in for Compose's AndroidComposeView as its accessibility delegate uses it: a view with a snapshot observer.
package unnamed;

import android.content.Context;
import android.view.View;

public class OwnerView extends View {
    private final OwnerSnapshotObserver snapshotObserver = new OwnerSnapshotObserver();

    public OwnerView(Context context) {
        super(context);
    }

    public OwnerSnapshotObserver getSnapshotObserver() {
        return snapshotObserver;
    }
}
