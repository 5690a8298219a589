// Stands in for Compose's vectorized exponential decay spec (FloatExponentialDecaySpec with
// friction multiplier 1): the value slows from its velocity; the target is not used.
package unnamed;

public final class DecaySpec {
    private static final float FRICTION = -4.2f;
    private static final float VELOCITY_THRESHOLD = 0.1f;

    public long durationNanos(FloatVector initial, FloatVector target, FloatVector velocity) {
        double millis = 1000.0 * Math.log(VELOCITY_THRESHOLD / Math.abs(velocity.value)) / FRICTION;
        return (long) (millis * 1_000_000L);
    }

    public Object valueAt(long playTimeNanos, FloatVector initial, FloatVector target, FloatVector velocity) {
        double seconds = playTimeNanos / 1e9;
        return new FloatVector((float) (initial.value - velocity.value / FRICTION + velocity.value / FRICTION * Math.exp(FRICTION * seconds)));
    }

    public Object velocityAt(long playTimeNanos, FloatVector initial, FloatVector target, FloatVector velocity) {
        return new FloatVector((float) (velocity.value * Math.exp(FRICTION * playTimeNanos / 1e9)));
    }
}
