// Stands in for Compose's UnionInsets: each side the larger of two insets.
package unnamed;

/**
 * Each side is the larger of the two insets' values, both taken with the same density and
 * direction.
 */
public final class ConsumedInsets extends InsetsValue {
    public final InsetsValue first;
    public final InsetsValue second;

    public ConsumedInsets(InsetsValue first, InsetsValue second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int left(LayoutDensity density, int layoutDirection) {
        return Math.max(first.left(density, layoutDirection), second.left(density, layoutDirection));
    }

    @Override
    public int top(LayoutDensity density) {
        return Math.max(first.top(density), second.top(density));
    }

    @Override
    public int right(LayoutDensity density, int layoutDirection) {
        return Math.max(first.right(density, layoutDirection), second.right(density, layoutDirection));
    }

    @Override
    public int bottom(LayoutDensity density) {
        return Math.max(first.bottom(density), second.bottom(density));
    }
}
