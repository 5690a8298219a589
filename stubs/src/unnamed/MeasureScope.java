// Stands in for Compose's MeasureScope; the layout direction is View.LAYOUT_DIRECTION_LTR or _RTL.
package unnamed;

import java.util.Map;

public interface MeasureScope extends LayoutDensity {
    int getLayoutDirection();

    MeasureResult layout(int width, int height, Map alignmentLines, ProgressCallback2 placementBlock);
}
