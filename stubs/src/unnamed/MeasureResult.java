// Stands in for Compose's MeasureResult.
package unnamed;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    ProgressCallback2 getRulers();

    void placeChildren();
}
