// Stands in for Compose's PersistentCompositionLocalMap (no locals are provided here).
package unnamed;

public final class LocalMap {
    public static final LocalMap EMPTY = new LocalMap();
}
