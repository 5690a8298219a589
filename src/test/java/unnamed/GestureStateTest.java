package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GestureStateTest {
    private final GestureState state = new GestureState(null, null, null);

    @Test
    public void startsWithItsDocumentedValues() {
        assertTrue(state.isFirstFrame);
        assertEquals(Defaults.UNSET, state.lastTimestamp);
        assertSame(AnchorState.None, state.getAnchor());
        assertFalse(state.isDraggableState());
        assertNull(state.getHoveredItem());
        assertEquals(true, state.isVisible.getValue());
        assertSame(state.pointerState.value.scope, state.pointerState.buffer.scope);
        assertEquals(Offset.ZERO, state.pointerState.buffer.offset);
        assertEquals(Offset.ZERO, ((Offset) state.startOffset.getValue()).packedValue);
    }

    @Test
    public void activeNodeIgnoresADetachedCoordinator() {
        assertNull(state.getActiveNode());
        state.currentNode = () -> false;
        assertNull(state.getActiveNode());
        NodeCoordinator attached = () -> true;
        state.currentNode = attached;
        assertSame(attached, state.getActiveNode());
    }

    @Test
    public void offsetSettersStoreOffsets() {
        state.setStartOffset(7L);
        state.setEndOffset(9L);
        assertEquals(7L, ((Offset) state.startOffset.getValue()).packedValue);
        assertEquals(9L, ((Offset) state.endOffset.getValue()).packedValue);
    }
}
