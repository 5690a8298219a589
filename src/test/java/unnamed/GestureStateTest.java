/*
 * Checks that getActiveNode returns the current coordinator only when its single method answers
 * true: null with no coordinator, null for one answering false, and the same instance for one
 * answering true.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class GestureStateTest {
    private final GestureState state = new GestureState(null, null, null);

    @Test
    public void activeNodeIgnoresADetachedCoordinator() {
        assertNull(state.getActiveNode());
        state.currentNode = () -> false;
        assertNull(state.getActiveNode());
        NodeCoordinator attached = () -> true;
        state.currentNode = attached;
        assertSame(attached, state.getActiveNode());
    }
}
