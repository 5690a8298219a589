// Stands in for Compose's Offset value-class helpers (x in the high, y in the low 32 bits of a long).
package unnamed;

public final class OffsetValues {
    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String asString(long packed) {
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) packed);
        if (Float.isNaN(x) || Float.isNaN(y)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + (Math.round(x * 10) / 10f) + ", " + (Math.round(y * 10) / 10f) + ")";
    }
}
