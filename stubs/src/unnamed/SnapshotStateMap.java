// Stands in for Compose's SnapshotStateMap (mutableStateMapOf): a map whose every write
// schedules one recomposition of the views that read it (Recomposer).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SnapshotStateMap {
    private final Map<Object, Object> map = new HashMap<>();
    private final java.util.Set<ContentComposeView> readers = Recomposer.newReaders();

    public synchronized Object get(Object key) {
        Recomposer.read(readers);
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        Object old;
        synchronized (this) {
            old = map.put(key, value);
        }
        Recomposer.schedule(readers);
        return old;
    }

    public Object remove(Object key) {
        Object old;
        synchronized (this) {
            old = map.remove(key);
        }
        Recomposer.schedule(readers);
        return old;
    }
}
