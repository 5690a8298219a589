// Stands in for merged Kotlin intrinsics (kotlin.jvm.internal.Intrinsics and friends).
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectEquality {
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** Compose's ComposedModifierKt.materialize: the modifiers here need no composition. */
    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return modifier;
    }
}
