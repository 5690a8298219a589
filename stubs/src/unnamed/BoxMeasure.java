// Stands in for Compose's BoxKt.maybeCachedBoxMeasurePolicy.
package unnamed;

public final class BoxMeasure {
    public static BoxPolicy rememberBox(Object alignment, Alignment contentAlignment, Composer composer, int changed) {
        return new BoxPolicy();
    }
}
