// Stands in for Compose's Velocity (x and y packed in a long) and its arithmetic.
package unnamed;

public final class yu1 {
    public final long a;

    public yu1(long packed) {
        this.a = packed;
    }

    /** minus. */
    public static long d(long a, long b) {
        return qt0.d(a, b);
    }

    /** plus. */
    public static long e(long a, long b) {
        return qt0.e(a, b);
    }
}
