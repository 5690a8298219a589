// Stands in for Compose's Constraints: min/max width and height packed 16 bits each, 0xFFFF for no maximum.
package unnamed;

public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return pack(minWidth) | pack(maxWidth) << 16 | pack(minHeight) << 32 | pack(maxHeight) << 48;
    }

    public static long offset(long constraints, int horizontal, int vertical) {
        return create(Math.max(0, part(constraints, 0) + horizontal), addMax(part(constraints, 16), horizontal),
                Math.max(0, part(constraints, 32) + vertical), addMax(part(constraints, 48), vertical));
    }

    public static int constrainWidth(int width, long constraints) {
        return Math.min(Math.max(width, part(constraints, 0)), part(constraints, 16));
    }

    public static int constrainHeight(int height, long constraints) {
        return Math.min(Math.max(height, part(constraints, 32)), part(constraints, 48));
    }

    /**
     * Sizes above 0xFFFE are clamped here, while Compose's Constraints throws when a size is too
     * large to pack.
     */
    private static long pack(int value) {
        return value == INFINITY ? 0xFFFFL : Math.min(value, 0xFFFE);
    }

    private static int part(long constraints, int shift) {
        int value = (int) (constraints >>> shift & 0xFFFF);
        return value == 0xFFFF ? INFINITY : value;
    }

    private static int addMax(int max, int value) {
        return max == INFINITY ? max : Math.max(0, max + value);
    }
}
