// Stands in for Compose's LayoutCoordinates as a gesture state reads them.
package unnamed;

public interface NodeCoordinator {
    boolean isAttached();
}
