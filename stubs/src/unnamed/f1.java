// Stands in for Compose's throwIllegalStateException.
package unnamed;

public final class f1 {
    public static void j(String message) {
        throw new IllegalStateException(message);
    }
}
