/*
 * Checks that MeasureResultImpl.placeChildren hands its placement block the placement scope that
 * its coordinator holds at the moment of the call.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import java.util.Collections;

import org.junit.Test;

public class MeasureResultImplTest {
    @Test
    public void placeChildrenRunsItsBlockInTheCoordinatorsPlacementScope() {
        LayoutCoordinator coordinator = new LayoutCoordinator();
        // A one-slot array lets the lambda report which scope it was run with.
        Object[] ranIn = new Object[1];
        MeasureResultImpl result = new MeasureResultImpl(1, 1, Collections.emptyMap(), null,
                scope -> ranIn[0] = scope, coordinator);
        // The scope is read when placing, not when the result is made.
        coordinator.placementScope = new PlacementScope();

        result.placeChildren();

        assertSame(coordinator.placementScope, ranIn[0]);
    }
}
