// Stands in for ViewCompat.setWindowInsetsAnimationCallback.
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

/**
 * Calls View's own method, which needs API 30.
 */
public final class WindowInsetsBinder {
    public static void bind(View view, WindowInsetsAnimation.Callback callback) {
        view.setWindowInsetsAnimationCallback(callback);
    }
}
