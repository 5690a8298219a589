// Stands in for a merged Kotlin lambda class; kind 3 keeps the node it is given in a reference and stops the walk.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class e3 implements Function1<Object, Boolean> {
    private final Object owner;
    private final byte kind;

    public e3(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object node) {
        ((Ref.ObjectRef<Object>) owner).element = node;
        return false;
    }
}
