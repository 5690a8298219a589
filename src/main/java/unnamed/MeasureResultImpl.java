/*
 * Holds a finished measurement: the width, height, alignment lines, rulers and a placement block.
 * placeChildren is the only method with behaviour: it runs the block inside the placement scope of
 * the coordinator passed to the constructor.
 */
package unnamed;

import java.util.Map;

/** Measure result holding the size, alignment lines, rulers and the block run by placeChildren. */
public final class MeasureResultImpl implements MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final LayoutCoordinator nodeCoordinator;

    public final ProgressCallback2 rulers;
    public final ProgressCallback2 placementBlock;

    /**
     * The parameter order (rulers, block, coordinator) differs from the field order, so callers
     * must follow this signature.
     */
    public MeasureResultImpl(
            int width,
            int height,
            Map alignmentLines,
            ProgressCallback2 rulers,
            ProgressCallback2 placementBlock,
            LayoutCoordinator nodeCoordinator
    ) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.rulers = rulers;
        this.placementBlock = placementBlock;
        this.nodeCoordinator = nodeCoordinator;
    }

    @Override
    public Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public void placeChildren() {
        // The scope is read when placement runs, not at construction, so the block sees the
        // coordinator's current placement scope.
        PlacementScope scope = this.nodeCoordinator.placementScope;
        this.placementBlock.place(scope);
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public ProgressCallback2 getRulers() {
        return this.rulers;
    }

    @Override
    public int getWidth() {
        return this.width;
    }
}
