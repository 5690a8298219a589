// Stands in for Compose layout constants (Arrangement.Top, Alignment.TopStart).
package unnamed;

public final class CollectionUtils {
    /** Compose's Arrangement.Top, the column arrangement (no layout engine here). */
    public static final Object EMPTY_LAYOUT = new Object();

    /** Compose's Alignment.TopStart, the box alignment (no layout engine here). */
    public static final Object NO_ALIGNMENT = new Object();
}
