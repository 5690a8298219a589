// Stands in for a merged Kotlin lambda class; kind 19 gives a nested-scroll node's coroutine scope.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class o6 implements Function0<Object> {
    private final Object owner;
    private final byte kind;

    public o6(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((NestedScrollNode) owner).K0();
    }
}
