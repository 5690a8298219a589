// Stands in for a Kotlin lambda class that gives a nested-scroll node's coroutine scope.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReturnsNestedScope implements Function0<Object> {
    private final NestedScrollNode owner;

    public ReturnsNestedScope(NestedScrollNode owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner.nestedCoroutineScope();
    }
}
