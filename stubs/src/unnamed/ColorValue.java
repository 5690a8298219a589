// Stands in for Compose's Color value class: colours are packed longs, equal when the longs are,
// and Color.toArgb.
package unnamed;

public final class ColorValue {
    public static boolean matches(long color, long other) {
        return color == other;
    }

    /** Color.toArgb for an sRGB colour packed with its ARGB in the high 32 bits. */
    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
