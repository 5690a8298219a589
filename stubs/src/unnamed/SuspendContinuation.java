// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda and ContinuationImpl (with
// BaseContinuationImpl): the body of a suspend lambda or function, run by invokeSuspend,
// resumed through resumeWith.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class SuspendContinuation implements Continuation<Object> {
    public final int arity;
    public final Continuation completion;

    public SuspendContinuation(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    /** A suspend function's state machine (ContinuationImpl) has no arity. */
    public SuspendContinuation(Continuation completion) {
        this(-1, completion);
    }

    public abstract Object invokeSuspend(Object result);

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    // Runs the body with the result; an outcome other than suspension goes on to the completion.
    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return;
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        completion.resumeWith(outcome);
    }
}
