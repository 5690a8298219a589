// Stands in for Compose's Updater (Updater.set, endUpdate) on the current node.
package unnamed;

public final class ComposeUpdater {
    public static void set(ComposeSetter setter, Composer composer, Object value) {
        setter.set(composer.node(), value);
    }

    public static void endUpdate(Composer composer) {
// Stands in for merged Compose runtime helpers (the UI helper writes the runtime; these are the smallest
// versions the insets node needs: without a composition there is no one to provide to or observe for).
package unnamed;

public final class ComposeUpdater {
    public static void registerEffect(Object owner, String key, Object effect) {
    }

    public static void unregisterEffect(Object owner, String key, Object effect) {
    }
}
