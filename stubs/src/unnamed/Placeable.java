// Stands in for Compose's Placeable: a measured size that its parent places.
package unnamed;

public abstract class Placeable {
    public int width;
    public int height;

    protected abstract void placeAt(int x, int y);
}
