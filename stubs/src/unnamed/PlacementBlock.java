// Stands in for a merged Kotlin lambda class; kind 0 places a placeable at (x, y).
package unnamed;

public final class PlacementBlock implements ProgressCallback2 {
    private final Placeable placeable;
    private final int x;
    private final int y;
    private final byte kind;

    public PlacementBlock(Placeable placeable, int x, int y, byte kind) {
        this.placeable = placeable;
        this.x = x;
        this.y = y;
        this.kind = kind;
    }

    @Override
    public void place(Object scope) {
        ((PlacementScope) scope).place(placeable, x, y);
    }
}
