// Stands in for Compose's BoxMeasurePolicy.
package unnamed;

public final class BoxPolicy implements MeasurePolicy {
}
