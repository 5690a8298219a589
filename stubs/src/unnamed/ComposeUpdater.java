// Stands in for Compose's Updater (Updater.set, endUpdate) on the current node.
package unnamed;

public final class ComposeUpdater {
    public static void set(ComposeSetter setter, Composer composer, Object value) {
        setter.set(composer.node(), value);
    }

    public static void endUpdate(Composer composer) {
    }

    public static void registerEffect(Object owner, String key, Object effect) {
    }

    public static void unregisterEffect(Object owner, String key, Object effect) {
    }
}
