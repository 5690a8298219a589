// Stands in for Compose's MeasurePolicy (no layout engine here: nodes are vertical LinearLayouts).
package unnamed;

public interface MeasurePolicy {
}
