// Stands in for Compose's inline-class helpers: the failed checkPrecondition, and packFloats
// (two floats in one long, the first in the high 32 bits), which Offset, Size and Velocity use.
package unnamed;

public final class InlineClassHelperKt {
    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }

    public static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
