/*
 * Tests three suspend helpers that send press interactions to a sink. emitPressAndRelease must
 * wait for a job to finish before it emits a press and then a release of that same press.
 * runPendingThenHandle must run the owner's pending action before the handler. restartPress must
 * cancel the press held in a state and clear that state before it emits a new press, which it then
 * stores.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class StreamCoroutineTest {

    /**
     * Records each interaction and, at the moment of each emit, what the optional state held, so
     * the order of emits and state writes can be checked.
     */
    private class Sink(val state: MutableState<Any?>? = null) : InteractionSink {
        val seen = mutableListOf<Any>()
        val heldAtEmit = mutableListOf<Any?>()
        override suspend fun emit(interaction: Any) {
            seen += interaction
            heldAtEmit += state?.value
        }
    }

    /**
     * A plain settable holder that stands in for Compose state.
     */
    private class Holder(private var held: Any?) : MutableState<Any?> {
        override fun getValue(): Any? = held
        override fun setValue(value: Any?) {
            held = value
        }
    }

    @Test
    fun emitPressAndReleaseWaitsForTheJob() = runBlocking {
        val job = Job()
        val sink = Sink()
        // UNDISPATCHED runs the helper at once until it first suspends; the empty sink shows it is
        // waiting on the job.
        val emitting = launch(start = CoroutineStart.UNDISPATCHED) { emitPressAndRelease(job, 7L, sink) }
        assertTrue(sink.seen.isEmpty())
        job.complete()
        emitting.join()
        val press = sink.seen[0] as PressStarted
        assertEquals(7L, press.pressPosition)
        // The release refers to the same press object that was emitted first.
        assertSame(press, (sink.seen[1] as PressReleased).press)
    }

    @Test
    fun runPendingThenHandleRunsThePendingActionFirst() = runBlocking {
        val order = mutableListOf<String>()
        val owner = ActionOwner().apply { pendingAction = { order += "pending" } }
        val handler = object : EntryHandler {
            override suspend fun handle(entry: Entry) {
                order += "handle"
            }
        }
        runPendingThenHandle(owner, handler, object : Entry {})
        assertEquals(listOf("pending", "handle"), order)
    }

    @Test
    fun restartPressCancelsTheHeldPressBeforeStartingANewOne() = runBlocking {
        val old = PressStarted(1L)
        val state = Holder(old)
        val sink = Sink(state)
        restartPress(state, 2L, sink)
        assertSame(old, (sink.seen[0] as PressCancelled).press)
        val press = sink.seen[1] as PressStarted
        assertEquals(2L, press.pressPosition)
        // The old press was cleared before the new one went out.
        assertNull(sink.heldAtEmit[1])
        // After the restart, the state holds the new press.
        assertSame(press, state.value)
    }
}
