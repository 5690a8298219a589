// Stands in for kotlin.sequences.SequenceScope as the compiled code calls it: yield emits a value
// with an explicit continuation and suspends. Hands on to the wrapped Kotlin sequence scope.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SequenceYielder(@JvmField val scope: SequenceScope<Any?>) {
    fun yield(value: Any?, continuation: Continuation<Unit>): Any? {
        val step: suspend SequenceScope<Any?>.() -> Unit = { yield(value) }
        return step.startCoroutineUninterceptedOrReturn(scope, continuation)
    }
}
