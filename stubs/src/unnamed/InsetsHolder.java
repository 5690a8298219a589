// Stands in for Compose's WindowInsetsHolder: one per view, its listener, how many nodes use it,
// and the window's system-bar and keyboard insets together.
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsHolder {
    public static final WeakHashMap holders = new WeakHashMap();

    public final InsetsListener listener = new InsetsListener(this);
    public int refCount;
    public final InsetsValue systemBars = new InsetsValue();
    public final InsetsValue ime = new InsetsValue();
    public final ConsumedInsets insets = new ConsumedInsets(systemBars, ime);

    public InsetsHolder(View view) {
    }

    public void update(WindowInsets windowInsets) {
        set(systemBars, windowInsets.getInsets(WindowInsets.Type.systemBars()));
        set(ime, windowInsets.getInsets(WindowInsets.Type.ime()));
    }

    private static void set(InsetsValue value, Insets insets) {
        value.leftPx = insets.left;
        value.topPx = insets.top;
        value.rightPx = insets.right;
        value.bottomPx = insets.bottom;
    }
}
