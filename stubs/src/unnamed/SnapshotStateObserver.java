// Stands in for Compose's SnapshotStateObserver: it keeps, per scope, what to call when the scope's reads
// change, and runs the block for that scope (no snapshot system here, so the reads are not recorded).
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Map;

public final class SnapshotStateObserver {
    public final Map<Object, SingleArgAction> observed = new HashMap<>();

    public void observeReads(Object scope, SingleArgAction onValueChangedForScope, Function0<?> block) {
        observed.put(scope, onValueChangedForScope);
        block.invoke();
    }
}
