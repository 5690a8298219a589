// Stands in for Kotlin's two-argument function type (kotlin.jvm.functions.Function2) as the
// compiled code calls it: g invokes it.
package unnamed;

public interface v20 {
    Object g(Object first, Object second);
}
