// Stands in for Compose's Velocity(x, y) packing.
package unnamed;

public final class ProgressReporter {
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
