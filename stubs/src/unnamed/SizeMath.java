// Stands in for Compose's Size.center: the Offset of the middle, packed like the size.
package unnamed;

public final class SizeMath {
    public static long center(long size) {
        return InlineClassHelperKt.packFloats(Float.intBitsToFloat((int) (size >> 32)) / 2f, Float.intBitsToFloat((int) size) / 2f);
    }
}
