// Stands in for a Compose value class boxed around a packed long (x and y, or start and end),
// and Offset's arithmetic, equality and text on packed longs (x in the high, y in the low 32 bits).
package unnamed;

public final class Offset {
    public static final long ZERO = 0L;

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long minus(long a, long b) {
        return InlineClassHelperKt.packFloats(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
    }

    public static long plus(long a, long b) {
        return InlineClassHelperKt.packFloats(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
    }

    /** Offset.equals on packed values. */
    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    /** Offset.toString on a packed value. */
    public static String asString(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        if (Float.isNaN(x) || Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + (Math.round(x * 10) / 10f) + ", " + (Math.round(y * 10) / 10f) + ")";
    }
}
