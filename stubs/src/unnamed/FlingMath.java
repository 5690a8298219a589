// Stands in for Compose's absorbToRelaxIfNeeded: an edge takes a fling whose spline distance stays
// within the stretch it shows, and absorbs it.
package unnamed;

import android.view.ViewConfiguration;
import android.widget.EdgeEffect;

public final class FlingMath {
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    public static float consumeVelocity(EdgeEffect effect, float velocity, float size, ScreenDensity density) {
        double friction = ViewConfiguration.getScrollFriction();
        double physicalCoeff = 9.80665 * 39.37 * density.density * 160.0 * 0.84;
        double l = Math.log(0.35 * Math.abs(velocity) / (friction * physicalCoeff));
        double flingDistance = friction * physicalCoeff * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
        if (flingDistance <= EdgeEffectHelper.distance(effect) * size) {
            effect.onAbsorb(MathUtils.roundToInt(velocity));
            return velocity;
        }
        return 0f;
    }
}
