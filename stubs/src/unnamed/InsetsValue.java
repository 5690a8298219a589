// Stands in for Compose's WindowInsets: four sides in pixels (here set by the holder as the window's insets arrive).
package unnamed;

public class InsetsValue {
    public int leftPx;
    public int topPx;
    public int rightPx;
    public int bottomPx;

    public int left(LayoutDensity density, int layoutDirection) {
        return leftPx;
    }

    public int top(LayoutDensity density) {
        return topPx;
    }

    public int right(LayoutDensity density, int layoutDirection) {
        return rightPx;
    }

    public int bottom(LayoutDensity density) {
        return bottomPx;
    }
}
