/*
 * Checks three small value types: a property reference that reads its state each time it is
 * called, int keys whose equality and hash come from the int, and a job whose start and end hooks
 * leave the host, name and database handle it was built with unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ValuePartsTest {

    @Test
    public void stateValueReferenceReadsThroughItsState() {
        // A one-element array lets the lambda see later writes.
        String[] held = {"first"};
        StateValueReference ref = new StateValueReference(
                (ReadableState<String>) () -> held[0], Object.class, "value", "getValue()Ljava/lang/Object;", 0);
        // The write comes after the reference is built, so the assertion shows that the getter
        // reads through the state and does not copy the value.
        held[0] = "second";
        assertEquals("second", ((Getter) ref.getGetter()).invoke());
    }

    @Test
    public void intValueKeysOfEqualIntsAreEqualAndHashToValueTimes31() {
        assertEquals(new IntValueKey(3), new IntValueKey(3));
        assertNotEquals(new IntValueKey(3), new IntValueKey(4));
        // For example, 3 × 31 = 93.
        assertEquals(93, new IntValueKey(3).hashCode());
    }

    @Test
    public void noOpJobKeepsItsBaseSetUpAndDoesNothingOnStartAndEnd() {
        JobHost host = new JobHost();
        JobDatabase handle = new JobDatabase();
        NoOpJob job = new NoOpJob(host, "noop", handle);
        job.handleStart(new JobTarget(), new JobEnvironment());
        job.handleEnd(new JobTarget(), new JobEnvironment());
        assertSame(host, job.host);
        assertEquals("noop", job.name);
        assertSame(handle, job.dbHandle);
    }
}
