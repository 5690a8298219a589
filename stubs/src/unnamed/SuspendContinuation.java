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
