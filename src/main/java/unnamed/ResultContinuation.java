/*
 * A suspend-continuation frame for one StateMachine. When resumed, it stores the incoming result,
 * sets the sign bit of label, and re-enters point.resume with itself.
 */
package unnamed;

public final class ResultContinuation extends SuspendContinuation {
    public StateMachine that;
    public Object result;
    public final StateMachine point;
    public int label;

    public ResultContinuation(StateMachine point, SuspendContinuation cont) {
        super(cont);
        this.point = point;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        this.result = arg;
        // Sets only the highest bit and keeps the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.point.resume(this);
    }
}
