// Stands in for merged library helpers (collections, kotlinx.serialization builtins).
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class CollectionUtils {
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Compose's Arrangement.Top, the column arrangement (no layout engine here). */
    public static final Object EMPTY_LAYOUT = new Object();

    /** Compose's Alignment.TopStart, the box alignment (no layout engine here). */
    public static final Object NO_ALIGNMENT = new Object();
}
