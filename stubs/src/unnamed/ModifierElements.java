// Stands in for a Compose modifier element with no effect on the view (no layout engine here).
package unnamed;

public final class ModifierElements {
    public static final ModifierElement BASE = view -> { };
}
