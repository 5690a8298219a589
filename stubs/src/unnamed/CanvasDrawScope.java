// Stands in for Compose's CanvasDrawScope: a draw scope holding its draw context.
package unnamed;

public final class CanvasDrawScope {
    public final CanvasContext drawContext;

    public CanvasDrawScope(CanvasContext drawContext) {
        this.drawContext = drawContext;
    }
}
