// Stands in for merged Kotlin/AndroidX reporting helpers.
package unnamed;

public final class Logger {
    /** A value that no branch expected: reported, the caller goes on. */
    public static void reportUnexpected() {
        android.util.Log.w("Logger", "unexpected value", new IllegalStateException());
    }

    public static void reportError(String message) {
        android.util.Log.e("Logger", message);
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
