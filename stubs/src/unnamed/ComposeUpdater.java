// Stands in for merged Compose runtime helpers (the UI helper writes the runtime; these are the smallest
// versions the insets node needs: without a composition there is no one to provide to or observe for).
package unnamed;

public final class ComposeUpdater {
    public static void registerEffect(Object owner, String key, Object effect) {
    }

    public static void unregisterEffect(Object owner, String key, Object effect) {
    }
}
