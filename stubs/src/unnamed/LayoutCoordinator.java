// Stands in for Compose's NodeCoordinator as a measure result reads it: its placement scope.
package unnamed;

public class LayoutCoordinator {
    public PlacementScope placementScope = new PlacementScope();
}
