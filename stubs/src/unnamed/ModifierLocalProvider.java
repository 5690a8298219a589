// Stands in for Compose's ModifierLocalProvider: the key it provides under.
package unnamed;

public interface ModifierLocalProvider {
    Object getKey();
}
