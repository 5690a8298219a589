// Stands in for Compose's DrawContext: the canvas drawn into, its packed size and its transform.
package unnamed;

import android.graphics.Canvas;

public final class CanvasContext {
    public final Canvas canvas;
    public long size;
    public final CanvasTransform transform = new CanvasTransform(this);

    public CanvasContext(Canvas canvas, long size) {
        this.canvas = canvas;
        this.size = size;
    }

    public Canvas canvas() {
        return canvas;
    }

    public long size() {
        return size;
    }

    /** The end of Compose's withTransform: restores the canvas and puts the size back. */
    public static void restoreCanvas(CanvasContext context, long size) {
        context.canvas().restore();
        context.size = size;
    }
}
