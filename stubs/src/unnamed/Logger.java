// Stands in for the libraries' shared reporting helpers: reports go to the Android log.
package unnamed;

public final class Logger {
    public static void reportError(String message) {
        android.util.Log.e("Logger", message);
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
