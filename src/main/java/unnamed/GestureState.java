/*
 * Holds the state of one gesture. Observable flags and offsets for dragging, hovering, anchoring,
 * pressing, focus, selection and visibility sit alongside the density, view configuration, a
 * velocity tracker, a time source and the attached node. The constructor sets every initial value.
 * The accessors read or write those states, and getActiveNode hides a node that is no longer
 * attached.
 */
package unnamed;

/**
 * Gesture state. Most values live in MutableState objects from mutableStateOf. isFirstFrame,
 * lastTimestamp, pendingEvent and the node fields are plain fields, so changes to them are not
 * seen through state reads.
 */
public final class GestureState {

    public final ScopeUpdater density;
    public final ViewConfig viewConfiguration;
    public final ValueProcessor pointerState;

    public final MutableState isDraggable;
    public final MutableState dragThreshold;
    public final MutableState hoveredItem;
    public final MutableState anchor;
    public final MutableState isExpanded;
    public final MutableState isPressed;
    public final MutableState isFocused;
    public final MutableState isSelected;
    public boolean isFirstFrame;
    public final MutableState isVisible;
    public final InputTracker velocityTracker;
    public final MutableState isDragging;
    public final MutableState isCancelled;
    public ProgressCallback2 pendingEvent;
    public final DragCallback onDragStart;
    public final DragCallback onDragEnd;
    public final DragCallback onDragCancel;
    public final TimeSource timeSource;
    public long lastTimestamp;
    public final MutableState endOffset;
    public final MutableState startOffset;
    public ScopeHolder parentScope;
    public LayoutNodeHandle layoutNode;
    public NodeCoordinator currentNode;
    public NodeScope nodeScope;

    public GestureState(ScopeHolder scopeHolder, ScopeUpdater densityValue, ViewConfig configuration) {
        this.parentScope = scopeHolder;
        this.density = densityValue;
        this.viewConfiguration = configuration;
        // The processor starts with a value and a buffer built from the same root scope and offset.
        ValueProcessor processor = new ValueProcessor((byte) 6, false);
        ScopeValue initialValue = new ScopeValue(Scopes.ROOT, Offset.ZERO, null);
        processor.value = initialValue;
        processor.buffer = new ScopeBuffer(Scopes.ROOT, initialValue.offset);
        pointerState = processor;
        isDraggable = SnapshotStateKt.mutableStateOf(false);
        // The drag threshold starts at 0 dp.
        dragThreshold = SnapshotStateKt.mutableStateOf(new Dp(0.0F));
        hoveredItem = SnapshotStateKt.mutableStateOf(null);
        anchor = SnapshotStateKt.mutableStateOf(AnchorState.None);
        isExpanded = SnapshotStateKt.mutableStateOf(false);
        isPressed = SnapshotStateKt.mutableStateOf(false);
        isFocused = SnapshotStateKt.mutableStateOf(false);
        isSelected = SnapshotStateKt.mutableStateOf(false);
        // Starts true. As a plain field, changing it does not notify observers.
        isFirstFrame = true;
        isVisible = SnapshotStateKt.mutableStateOf(true);
        velocityTracker = new InputTracker(configuration);
        isDragging = SnapshotStateKt.mutableStateOf(false);
        isCancelled = SnapshotStateKt.mutableStateOf(false);
        pendingEvent = new PendingEvent((byte) 11);
        // Each of the three callbacks keeps a reference to this state and is told apart from the
        // others only by its code: 1, 2 or 3.
        onDragStart = new DragCallback(this, (byte) 1);
        onDragEnd = new DragCallback(this, (byte) 2);
        onDragCancel = new DragCallback(this, (byte) 3);
        timeSource = StreamCopier.createTimeSource();
        // Stays at Defaults.UNSET until a timestamp is recorded.
        lastTimestamp = Defaults.UNSET;
        // Offsets are stored boxed, as Offset objects wrapping the packed long, and both start at
        // Offset.ZERO.
        startOffset = SnapshotStateKt.mutableStateOf(new Offset(Offset.ZERO));
        endOffset = SnapshotStateKt.mutableStateOf(new Offset(Offset.ZERO));
    }

    public AnchorState getAnchor() {
        return (AnchorState) anchor.getValue();
    }

    public boolean isDraggableState() {
        // Unboxes the stored Boolean, which starts as false.
        return (Boolean) isDraggable.getValue();
    }

    /**
     * Returns null both when no node has been set and when the node has detached, so callers
     * cannot tell the two cases apart.
     */
    public NodeCoordinator getActiveNode() {
        NodeCoordinator coordinator = currentNode;
        if (coordinator != null && coordinator.isAttached()) {
            return coordinator;
        } else {
            return null;
        }
    }

    public HoveredItem getHoveredItem() {
        return (HoveredItem) hoveredItem.getValue();
    }

    /**
     * Wraps the packed long in a new Offset before writing it to the state.
     */
    public void setEndOffset(long packedOffset) {
        Offset offset = new Offset(packedOffset);
        endOffset.setValue(offset);
    }

    public void setStartOffset(long packedOffset) {
        Offset offset = new Offset(packedOffset);
        startOffset.setValue(offset);
    }
}
