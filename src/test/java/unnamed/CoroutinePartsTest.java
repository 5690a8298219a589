/*
 * Unit tests of the coroutine support types, run without Android. They cover how
 * CompletedExceptionally stores and prints its cause, and how ResultContinuation keeps a resumed
 * result and marks its label before running its block. They also cover how IndexedSetIterator
 * walks a LinkedSet along its links and publishes each index through an IndexCursor while it
 * yields. Each test drives the type directly with hand-built continuations or entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;
import org.junit.Test;

public class CoroutinePartsTest {

    @Test
    public void completedExceptionallyLoadsAndPrintsItsCause() {
        // true is the handled flag.
        CompletedExceptionally done = new CompletedExceptionally(new IllegalStateException("boom"), true);
        // The offset addresses the handled flag, stored as 1.
        assertEquals(1, UnsafeAccess.UNSAFE.getInt(done, CompletedExceptionally.handledOffset));
        assertEquals("CompletedExceptionally[java.lang.IllegalStateException: boom]", done.toString());
    }

    @Test
    public void resultContinuationStoresResultMarksLabelAndResumesItsStateMachine() {
        List<Object> seen = new ArrayList<>();
        Continuation<Object> root = new Continuation<>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        // The caller records the result it is resumed with and then suspends, so the chain stops
        // there.
        SuspendContinuation caller = new SuspendContinuation(root) {
            @Override
            public Object invokeSuspend(Object result) {
                seen.add(result);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        };
        // The block sees the continuation itself and reads the result that resumeWith stored.
        ResultContinuation inner = new ResultContinuation(c -> {
            seen.add(c);
            return "done:" + ((ResultContinuation) c).result;
        }, caller);
        inner.label = 2;
        inner.resumeWith("x");
        // Resuming sets the sign bit on the label while the low bits keep 2.
        assertEquals(Integer.MIN_VALUE | 2, inner.label);
        assertSame(inner, seen.get(0));
        // The finished result goes on to the completion.
        assertEquals("done:x", seen.get(1));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void indexedSetIteratorYieldsInLinkOrderAfterPublishingEachIndex() {
        // Slots hold b, c, a; the links run a(2) -> b(0) -> c(1), the low bits keep the previous index.
        long end = Integer.MAX_VALUE;
        // Each long holds the next index above bit 31 and the previous index in the low 31 bits;
        // MAX_VALUE marks no link. The walk starts at slot 2.
        long[] links = {(1L << 31) | 2, (end << 31), end};
        LinkedSet set = new LinkedSet(new LinkedSet.Entries(new Object[] {"b", "c", "a"}, links, 2));
        IndexCursor consumer = new IndexCursor();
        IndexedSetIterator walk = new IndexedSetIterator(set, consumer, null);
        Iterator<Object> elements = SequencesKt.<Object>sequence(
                (scope, cont) -> walk.invoke(new SequenceYielder((SequenceScope<Object>) scope), cont)).iterator();
        List<String> seen = new ArrayList<>();
        while (elements.hasNext()) {
            Object element = elements.next();
            seen.add(element + "@" + consumer.current);
        }
        assertEquals(List.of("a@2", "b@0", "c@1"), seen);
    }
}
