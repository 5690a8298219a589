// Stands in for merged Kotlin helpers: Intrinsics.areEqual and CoroutineScope.isActive.
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class hb0 {
    public static boolean B(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static boolean l(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
