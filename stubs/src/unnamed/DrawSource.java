// Stands in for Compose's Path: the shape an overlay draws.
package unnamed;

public final class DrawSource {
    public final android.graphics.Path path;

    public DrawSource(android.graphics.Path path) {
        this.path = path;
    }
}
