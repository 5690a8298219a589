// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (with BaseContinuationImpl): the
// body of a suspend lambda, run by invokeSuspend, resumed through resumeWith.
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
// Stands in for Kotlin's continuation base of a suspend function's state machine
// (kotlin.coroutines.jvm.internal.ContinuationImpl): hands on to it, which resumes
// invokeSuspend and passes a finished result to the completion.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendContinuation extends ContinuationImpl {
    public SuspendContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
