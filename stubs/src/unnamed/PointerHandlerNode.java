// Stands in for Compose's SuspendingPointerInputModifierNode (two keys and its handler).
package unnamed;

public final class PointerHandlerNode {
    public final Object key1;
    public final Object key2;
    public final OverscrollPointerHandler handler;

    public PointerHandlerNode(Object key1, Object key2, OverscrollPointerHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
