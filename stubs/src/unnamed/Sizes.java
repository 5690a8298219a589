// Stands in for Compose's Size: width in the high 32 bits, height in the low 32, as float bits.
package unnamed;

public final class Sizes {
    public static boolean isEmpty(long size) {
        return Float.intBitsToFloat((int) (size >> 32)) <= 0f || Float.intBitsToFloat((int) size) <= 0f;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
