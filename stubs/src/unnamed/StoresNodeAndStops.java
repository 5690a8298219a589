// Stands in for a Kotlin lambda class that keeps the node it is given in a reference and stops the walk.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class StoresNodeAndStops implements Function1<Object, Boolean> {
    private final Ref.ObjectRef<Object> ref;

    public StoresNodeAndStops(Ref.ObjectRef<Object> ref) {
        this.ref = ref;
    }

    @Override
    public Boolean invoke(Object node) {
        ref.element = node;
        return false;
    }
}
