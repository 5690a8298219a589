// Stands in for merged Kotlin and Compose helpers.
package unnamed;

public final class StringFormat {
    /** The end of Compose's withTransform: restores the canvas and puts the size back. */
    public static void restoreCanvas(CanvasContext context, long size) {
        context.canvas().restore();
        context.size = size;
    }
}
