// Stands in for Compose's Velocity and its arithmetic: x in the high 32 bits, y in the low 32, as float bits.
package unnamed;

public final class VelocityVector {
    public final long packedValue;

    public VelocityVector(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float x(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static float y(long velocity) {
        return Float.intBitsToFloat((int) velocity);
    }

    public static long minus(long a, long b) {
        return InlineClassHelperKt.packFloats(x(a) - x(b), y(a) - y(b));
    }

    public static long plus(long a, long b) {
        return InlineClassHelperKt.packFloats(x(a) + x(b), y(a) + y(b));
    }
}
