// Stands in for a Compose value class boxed around a packed long (x and y, or start and end),
// and Offset's arithmetic on packed longs (x in the high, y in the low 32 bits).
package unnamed;

public final class Offset {
    public static final long ZERO = 0L;

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long minus(long a, long b) {
        return ProgressReporter.pack(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
    }

    public static long plus(long a, long b) {
        return ProgressReporter.pack(Float.intBitsToFloat((int) (a >> 32)) + Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) + Float.intBitsToFloat((int) b));
    }
}
