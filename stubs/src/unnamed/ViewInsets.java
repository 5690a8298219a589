// Stands in for ViewCompat.setOnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

/**
 * Passes the listener straight to the View.
 */
public final class ViewInsets {
    public static void setListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
