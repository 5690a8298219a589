// Stands in for a Kotlin lambda class that answers null.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReturnsNull implements Function0<Object> {
    public static final ReturnsNull INSTANCE = new ReturnsNull();

    @Override
    public Object invoke() {
        return null;
    }
}
