// Stands in for Compose's Color value class: colours are packed longs, equal when the longs are.
package unnamed;

public final class ColorValue {
    public static boolean matches(long color, long other) {
        return color == other;
    }
}
