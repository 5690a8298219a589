// Stands in for Compose's failed checkPrecondition.
package unnamed;

public final class InlineClassHelperKt {
    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }
}
