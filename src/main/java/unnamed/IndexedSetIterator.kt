package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Walks the linked entries of [inputSet], recording the current index in [consumer]
 * and yielding the element stored at that index.
 */
class IndexedSetIterator(
    @JvmField val inputSet: LinkedSet,
    @JvmField val consumer: IndexCursor,
    continuation: Continuation<Any?>?
) : RestrictedSuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @JvmField
    var bits: LongArray? = null

    @JvmField
    var source: LinkedSet? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var collector: IndexCursor? = null

    @JvmField
    var started = false

    @JvmField
    var scope: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        val scope: SequenceYielder
        val collector: IndexCursor
        val source: LinkedSet
        val bits: LongArray
        val index: Int
        // A resumed call restores the saved state; the first call starts at the head index of
        // the source's linked entries.
        if (started) {
            index = this.index
            bits = this.bits!!
            source = this.source!!
            collector = this.collector!!
            scope = this.scope as SequenceYielder
        } else {
            scope = this.scope as SequenceYielder
            source = inputSet

            val entries = source.entries
            bits = entries.links
            index = entries.head
            collector = consumer
        }

        // Int.MAX_VALUE marks the end of the chain and finishes the coroutine.
        if (index != Int.MAX_VALUE) {
            // The next index is packed into bits 31..61 of the current entry.
            val nextIndex = (bits[index] shr 31 and 0x7FFF_FFFFL).toInt()

            // The index is published before the element is emitted, so the consumer sees the index
            // of the element it receives.
            collector.current = index
            val element = source.entries.elements[index]

            // State is saved before suspending, so the next resume continues from nextIndex.
            this.scope = scope
            this.collector = collector
            this.source = source
            this.bits = bits
            this.index = nextIndex

            this.started = true

            scope.yield(element, this)
            return COROUTINE_SUSPENDED
        }

        return Unit
    }

    /**
     * Each invocation gets a fresh copy with started false, so walks never share progress.
     */
    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val copy = IndexedSetIterator(inputSet, consumer, continuation)
        copy.scope = value
        return copy
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(continuation as Continuation<Any?>, scope) as IndexedSetIterator).invokeSuspend(Unit)
    }
}
