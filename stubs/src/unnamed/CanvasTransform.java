// Stands in for Compose's DrawTransform: transforms applied to the context's Android canvas.
package unnamed;

public final class CanvasTransform {
    public final CanvasContext context;

    public CanvasTransform(CanvasContext context) {
        this.context = context;
    }

    public void translate(float left, float top) {
        context.canvas().translate(left, top);
    }

    /** The pivot is a packed Offset: x in the high 32 bits, y in the low 32. */
    public void rotate(float degrees, long pivot) {
        context.canvas().rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }
}
