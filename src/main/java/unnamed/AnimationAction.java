/*
 * Runs one of two callbacks, chosen by the constructor used and recorded in kind. Kind 0 is a draw
 * step: it draws the content, then draws a DrawSource with PaintSettings on a canvas shifted by
 * rate and rotated 45 degrees. Kind 1 is a per-frame step for a decay animation: it advances a
 * DecayAnimationState by the time since the last frame and passes the change in value to a
 * callback. The fields state and callback hold different types in each mode, and invoke casts them
 * according to kind.
 */
package unnamed;

public final class AnimationAction implements SingleArgAction {
    public AnimationAction(float rate, DrawSource drawSource, PaintSettings paint) {
        this.kind = (byte) 0;
        this.rate = rate;
        this.state = drawSource;
        this.callback = paint;
    }

    public AnimationAction(DecayAnimationState animationState, float rate, SingleArgAction onDelta) {
        this.kind = (byte) 1;
        this.state = animationState;
        this.rate = rate;
        this.callback = onDelta;
    }

    @Override // unnamed.SingleArgAction
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        float f = this.rate;
        byte b = this.kind;
        Object callbackValue = this.callback;
        Object stateValue = this.state;
        switch (b) {
            case 0:
                DrawSource drawSource = (DrawSource) stateValue;
                PaintSettings paint = (PaintSettings) callbackValue;
                DrawContentScope drawWithContent = (DrawContentScope) obj;
                drawWithContent.drawContent();
                CanvasContext canvasContext = drawWithContent.drawScope.drawContext;
                long size = canvasContext.size();
                // The save and the finally restore bracket the translate and rotate, so the
                // transform does not leak to later drawing even if draw throws.
                canvasContext.canvas().save();
                try {
                    ((CanvasTransform) canvasContext.transform).translate(f, 0.0f);
                    ((CanvasTransform) canvasContext.transform).rotate(45.0f, 0L);
                    DrawHelpers.draw(drawWithContent, drawSource, paint);
                    return unit;
                } finally {
                    CanvasContext.restoreCanvas(canvasContext, size);
                }
            default:
                long longValue = (Long) obj;
                DecayAnimationState animationState = (DecayAnimationState) stateValue;
                SingleArgAction onDelta = (SingleArgAction) callbackValue;
                long lastFrameTime = animationState.lastFrameTime;
                // Long.MIN_VALUE marks that no frame has been seen yet. Setting it to the current
                // time makes the first frame's play time 0, so the value does not jump.
                if (lastFrameTime == Long.MIN_VALUE) {
                    animationState.lastFrameTime = longValue;
                    lastFrameTime = longValue;
                }
                FloatVector initial = new FloatVector(animationState.value);
                // A rate of 0 uses the spec's full duration, which jumps straight to the end.
                // Otherwise the elapsed nanoseconds are divided by rate and rounded; for example,
                // 16,000,000 ns with rate 2 gives a play time of 8,000,000.
                long playTime = f == 0.0f ? animationState.spec.durationNanos(new FloatVector(animationState.value), DecayAnimationState.TARGET, animationState.velocity) : MathUtils.roundToLong((longValue - lastFrameTime) / f);
                // Each frame restarts the spec from the current value and velocity, which is why
                // lastFrameTime is moved forward every time.
                float newValue = ((FloatVector) animationState.spec.valueAt(playTime, initial, DecayAnimationState.TARGET, animationState.velocity)).value;
                animationState.velocity = (FloatVector) animationState.spec.velocityAt(playTime, initial, DecayAnimationState.TARGET, animationState.velocity);
                animationState.lastFrameTime = longValue;
                // The delta is old minus new, so a value going from 100 to 90 reports 10.
                float delta = animationState.value - newValue;
                animationState.value = newValue;
                onDelta.invoke(Float.valueOf(delta));
                return unit;
        }
    }

    /**
     * Selects the branch in invoke; 0 for drawing, 1 for the animation frame.
     */
    public final byte kind;
    public final float rate;
    /**
     * A DrawSource in kind 0, and a DecayAnimationState in kind 1.
     */
    public final Object state;
    public final Object callback;
}
