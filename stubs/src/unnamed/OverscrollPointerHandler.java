// Stands in for the pointer-input lambda Compose's overscroll effect installs.
package unnamed;

public final class OverscrollPointerHandler {
    public final OverscrollController controller;
    public final int kind;

    public OverscrollPointerHandler(OverscrollController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }
}
