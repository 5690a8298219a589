// Stands in for Compose's Composer (UI runtime; smallest form this area needs): a local comes
// from its default factory.
package unnamed;

public class Composer {
    public Object consume(ProvidableLocal local) {
        return local.defaultFactory.invoke();
    }
}
