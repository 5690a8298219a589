// Stands in for Compose's CompositionLocal: read through Composer.consume, which gives the value
// of its default factory (a kotlin Function0), made once.
package unnamed;

import kotlin.jvm.functions.Function0;

public class StaticLocal {
    private final Object factory;
    private Object value;
    private boolean made;

    public StaticLocal(Object factory) {
        this.factory = factory;
    }

    public synchronized Object defaultValue() {
        if (!made) {
            value = ((Function0<?>) factory).invoke();
            made = true;
        }
        return value;
    }
}
