// Stands in for kotlin.jvm.internal.Reflection's factory: hands on to Kotlin's ReflectionFactory.
package unnamed;

public final class ReflectionHolder {
    public static final kotlin.jvm.internal.ReflectionFactory factory = new kotlin.jvm.internal.ReflectionFactory();
}
