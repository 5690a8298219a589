// Stands in for Compose's Recomposer: a state write posts one recomposition of every composed
// ContentComposeView to the main looper; writes before it runs share that one pass.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class Recomposer {
    static final Set<ContentComposeView> VIEWS = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    private static final Runnable PASS = Recomposer::recomposeAll;

    public static void schedule() {
        Looper main = Looper.getMainLooper();
        if (main == null) {
            return;
        }
        Handler handler = new Handler(main);
        if (!handler.hasCallbacks(PASS)) {
            handler.post(PASS);
        }
    }

    static void recomposeAll() {
        ArrayList<ContentComposeView> views;
        synchronized (VIEWS) {
            views = new ArrayList<>(VIEWS);
        }
        for (ContentComposeView view : views) {
            view.recompose();
        }
    }
}
