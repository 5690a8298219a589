// Stands in for Compose's SnapshotStateMap (mutableStateMapOf): a map whose every write
// schedules one recomposition (Recomposer).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class qe1 {
    private final Map<Object, Object> map = new HashMap<>();

    public synchronized Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        Object old;
        synchronized (this) {
            old = map.put(key, value);
        }
        Recomposer.schedule();
        return old;
    }

    public Object remove(Object key) {
        Object old;
        synchronized (this) {
            old = map.remove(key);
        }
        Recomposer.schedule();
        return old;
    }
}
