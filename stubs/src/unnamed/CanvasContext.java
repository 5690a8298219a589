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
}
