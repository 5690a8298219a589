// Stands in for Compose's LayoutNode: its node chain and its parent.
package unnamed;

public final class xe0 {
    /** nodes. */
    public final Nodes I = new Nodes();
    public xe0 parent;

    /** parent. */
    public xe0 u() {
        return parent;
    }

    /** Compose's NodeChain: e is the tail, f the head. */
    public static final class Nodes {
        public go0 e;
        public go0 f;
    }
}
