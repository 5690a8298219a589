/*
 * A property reference whose get reads getValue from its receiver, which must be a ReadableState
 * or the cast fails. invoke delegates to get, and getGetter returns this object itself.
 */
package unnamed;

public final class StateValueReference extends FieldReference implements Getter {

    @Override
    public GetterBase getGetter() {
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public Object invoke() {
        return this.get();
    }

    @Override
    public Object get() {
        return ((ReadableState) this.receiver).getValue();
    }

    public StateValueReference(Object receiver, Class owner, String name, String signature, int kind) {
        super(receiver, owner, name, signature, kind);
    }
}
