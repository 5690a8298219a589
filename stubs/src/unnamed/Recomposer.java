// Stands in for Compose's Recomposer and snapshot observation: a state read while a
// ContentComposeView composes makes that view one of the state's readers; a write posts one
// recomposition of its readers to the main looper (writes before it runs share that pass).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class Recomposer {
    private static final Set<ContentComposeView> PENDING = newReaders();
    private static final Runnable PASS = Recomposer::recomposePending;

    /** A state's readers; views that are gone drop out. */
    static Set<ContentComposeView> newReaders() {
        return Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    }

    static void read(Set<ContentComposeView> readers) {
        Composer composer = Composer.CURRENT.get();
        if (composer != null) {
            readers.add(composer.owner);
        }
    }

    static void schedule(Set<ContentComposeView> readers) {
        synchronized (readers) {
            if (readers.isEmpty()) {
                return;
            }
            PENDING.addAll(readers);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        if (!handler.hasCallbacks(PASS)) {
            handler.post(PASS);
        }
    }

    private static void recomposePending() {
        ArrayList<ContentComposeView> views;
        synchronized (PENDING) {
            views = new ArrayList<>(PENDING);
            PENDING.clear();
        }
        for (ContentComposeView view : views) {
            view.recompose();
        }
    }
}
