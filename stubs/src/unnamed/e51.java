// Stands in for kotlin.jvm.internal.Ref.ObjectRef.
package unnamed;

public final class e51 {
    public Object f;
}
