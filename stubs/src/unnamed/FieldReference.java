// Stands in for kotlin.jvm.internal.PropertyReference0: a property reference bound to its receiver.
package unnamed;

public abstract class FieldReference {
    protected final Object receiver;

    public FieldReference(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    public abstract GetterBase getGetter();

    public abstract Object get();
}
