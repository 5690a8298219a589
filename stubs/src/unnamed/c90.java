// Stands in for Compose's failed checkPrecondition.
package unnamed;

public final class c90 {
    public static void b(String message) {
        throw new IllegalStateException(message);
    }
}
