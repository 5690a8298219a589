// Stands in for Compose's Placeable.PlacementScope.
package unnamed;

public class PlacementScope {
    public void place(Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }
}
