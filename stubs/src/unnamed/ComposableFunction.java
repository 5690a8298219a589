// Stands in for a Compose lambda with a receiver scope: (scope, Composer, flags) -> Unit.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface ComposableFunction extends Function3<Object, Object, Object, Object> {
}
