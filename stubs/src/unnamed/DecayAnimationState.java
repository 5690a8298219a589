// Stands in for the state a Compose decay animation keeps between frames.
package unnamed;

public final class DecayAnimationState {
    public static final FloatVector TARGET = new FloatVector(0f);

    public final DecaySpec spec = new DecaySpec();
    public float value;
    public FloatVector velocity;
    public long lastFrameTime = Long.MIN_VALUE;

    public DecayAnimationState(float value, float velocity) {
        this.value = value;
        this.velocity = new FloatVector(velocity);
    }
}
