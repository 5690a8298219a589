// Stands in for Compose's DelegatingNode.
package unnamed;

public abstract class er extends go0 {
    /** delegate: the first of the nodes it delegates to, linked through j. */
    public go0 t;
}
