// Stands in for the function type of a suspend lambda with a receiver (suspend R.() -> T): at run
// time a kotlin.jvm.functions.Function2 of the receiver and the continuation.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SuspendBlock extends Function2<Object, Object, Object> {
}
