// Stands in for Compose's Modifier.Element.
package unnamed;

public interface ModifierElement extends ModifierChain {
}
