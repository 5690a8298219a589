// Stands in for Kotlin's Function1 as the merged lambda classes implement it.
package unnamed;

public interface SingleArgAction {
    Object invoke(Object obj);
}
