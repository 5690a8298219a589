// Stands in for Kotlin's runtime failure helpers merged into one class.
package unnamed;

public final class Logger {
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
