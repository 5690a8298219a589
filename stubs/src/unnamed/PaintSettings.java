// Stands in for Compose's Paint: how an overlay is drawn.
package unnamed;

public final class PaintSettings {
    public final android.graphics.Paint paint;

    public PaintSettings(android.graphics.Paint paint) {
        this.paint = paint;
    }
}
