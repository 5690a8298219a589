// Stands in for Compose's ContentDrawScope: a draw scope that can draw the node's own content.
package unnamed;

public final class DrawContentScope {
    public final CanvasDrawScope drawScope;
    public final Runnable content;

    public DrawContentScope(CanvasDrawScope drawScope, Runnable content) {
        this.drawScope = drawScope;
        this.content = content;
    }

    public void drawContent() {
        content.run();
    }
}
