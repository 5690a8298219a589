// Stands in for Compose's DelegatingNode, also the base of the overscroll drawing nodes.
package unnamed;

public abstract class DelegatingNode extends ModifierNode {
    /** The first of the nodes it delegates to, linked through child. */
    public ModifierNode delegate;
}
