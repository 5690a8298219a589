// Stands in for merged UI helpers: Compose's StringResources_androidKt.stringResource.
package unnamed;

public final class UiHelpers {
    public static String stringResource(int id, Composer composer) {
        return composer.context.getString(id);
    }

    /** invalidateMeasurement: the node's view lays out again. */
    public static void invalidate(ModifierNode node) {
        node.ownerView.requestLayout();
    }
}
