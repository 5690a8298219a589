// Stands in for Compose's Velocity and its arithmetic: x in the high 32 bits, y in the low 32, as float bits,
// packed as an Offset is, so the sums and differences are Offset's.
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
        return Offset.minus(a, b);
    }

    public static long plus(long a, long b) {
        return Offset.plus(a, b);
    }
}
