// Stands in for Compose's ColumnKt.columnMeasurePolicy.
package unnamed;

public final class MeasurePolicies {
    public static MeasurePolicy rememberMeasurePolicy(Object arrangement, Composer composer, int changed) {
        return new BoxPolicy();
    }
}
