// Stands in for Compose's DelegatingNode, the base of the overscroll drawing nodes.
package unnamed;

public abstract class EffectNode {
}
