// Stands in for the owner of a compiled suspend function: resume re-enters its state machine
// with the continuation that holds the saved label and result.
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateMachine {
    Object resume(Continuation<Object> continuation);
}
