// Stands in for Compose's LayoutWeightElement (weight, fill); no layout engine here.
package unnamed;

public final class TextMetrics {
    public final float weight;
    public final boolean fill;

    public TextMetrics(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
