// Stands in for a merged Kotlin lambda class; y answers null.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ks1 implements Function0<Object> {
    public static final ks1 y = new ks1();

    @Override
    public Object invoke() {
        return null;
    }
}
