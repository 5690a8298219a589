// Stands in for merged UI helpers: Compose's StringResources_androidKt.stringResource.
package unnamed;

public final class UiHelpers {
    public static String stringResource(int id, Composer composer) {
        return composer.context.getString(id);
    }
}
