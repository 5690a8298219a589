// Stands in for kotlin.jvm.functions.Function1.
package unnamed;

public interface SingleArgAction {
    Object invoke(Object obj);
}
