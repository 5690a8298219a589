// Stands in for Compose's error report helper; as NestedScrollNode.nestedCoroutineScope documents, the caller goes on (and answers null).
package unnamed;

import java.util.logging.Logger;

public final class ErrorReporter {
    public static void report(String message) {
        Logger.getLogger("unnamed").severe(message);
    }
}
