// Stands in for a Compose value class boxed around a packed long (x and y, or start and end).
package unnamed;

public final class Offset {
    public static final long ZERO = 0L;

    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}
