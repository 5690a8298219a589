// Stands in for AndroidX EdgeEffectCompat (API 31+ calls).
package unnamed;

import android.widget.EdgeEffect;

public final class EdgeEffectHelper {
    public static float distance(EdgeEffect effect) {
        return effect.getDistance();
    }

    public static float pullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        return effect.onPullDistance(deltaDistance, displacement);
    }
}
