// Stands in for Compose's StretchOverscrollNode (API 31+) and GlowOverscrollNode (with padding).
package unnamed;

public final class FlingAnimator extends DelegatingNode {
    public final PointerHandlerNode pointerNode;
    public final OverscrollController controller;
    public final EdgeEffectSet edgeEffects;
    public final ScrollParams padding;

    public FlingAnimator(PointerHandlerNode pointerNode, OverscrollController controller, EdgeEffectSet edgeEffects) {
        this(pointerNode, controller, edgeEffects, null);
    }

    public FlingAnimator(PointerHandlerNode pointerNode, OverscrollController controller, EdgeEffectSet edgeEffects, ScrollParams padding) {
        this.pointerNode = pointerNode;
        this.controller = controller;
        this.edgeEffects = edgeEffects;
        this.padding = padding;
    }
}
