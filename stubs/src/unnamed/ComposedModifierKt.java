// Stands in for Compose's ComposedModifierKt (materialize).
package unnamed;

public final class ComposedModifierKt {
    /** Compose's ComposedModifierKt.materialize: the modifiers here need no composition. */
    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return modifier;
    }
}
