// Stands in for a merged Kotlin lambda class; kind 1 is the block observed for a scroll scope (here it reads nothing).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0<Object> {
    public final Object scope;
    public final AccessibilityBridge owner;
    public final byte kind;

    public DeferredAction(Object scope, AccessibilityBridge owner, byte kind) {
        this.scope = scope;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
