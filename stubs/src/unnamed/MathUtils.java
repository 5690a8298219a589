// Stands in for kotlin.math helpers merged into one class.
package unnamed;

public final class MathUtils {
    public static long roundToLong(float value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
