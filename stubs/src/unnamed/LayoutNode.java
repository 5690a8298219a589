// Stands in for Compose's LayoutNode: its node chain and its parent.
package unnamed;

public final class LayoutNode {
    public final NodeChain nodes = new NodeChain();
    public LayoutNode parent;

    /** Compose's NodeChain. */
    public static final class NodeChain {
        public ModifierNode tail;
        public ModifierNode head;
    }
}
