// Stands in for merged Kotlin intrinsics (kotlin.jvm.internal.Intrinsics and friends).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectEquality {
    public static boolean equal(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
