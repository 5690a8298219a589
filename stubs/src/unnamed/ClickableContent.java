// Stands in for a Compose click callback (() -> Unit).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ClickableContent extends Function0<Object> {
}
