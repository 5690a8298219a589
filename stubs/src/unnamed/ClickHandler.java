// Stands in for merged Compose helpers.
package unnamed;

public final class ClickHandler {
    /** Color.toArgb for an sRGB colour packed with its ARGB in the high 32 bits. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
