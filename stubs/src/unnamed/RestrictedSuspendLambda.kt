// Stands in for Kotlin's restricted suspend lambda base
// (kotlin.coroutines.jvm.internal.RestrictedSuspendLambda): invokeSuspend is the body, create the
// copy made for a completion; resuming it runs invokeSuspend and hands a finished result on to the
// completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class RestrictedSuspendLambda(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    abstract fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?>

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
