/*
 * Checks the value behaviour of PointerInputEventData. Records built from equal arguments are
 * equal and have equal hashes, and changing any one of the 13 arguments breaks equality. toString
 * must list every field with its value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class PointerInputEventDataTest {
    static long xy(float x, float y) {
        // Same packing as elsewhere: x's float bits high, y's masked into the low 32 bits.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** A record with field number {@code changed} (0 to 12) altered, or none for -1. */
    static PointerInputEventData make(int changed) {
        int c = changed;
        // Each argument takes its altered value only when c equals its index; for example, index 4
        // turns down from true to false. With c = -1 every argument keeps its base value.
        return new PointerInputEventData(c == 0 ? 9 : 1, c == 1 ? 9 : 2, xy(1, c == 2 ? 9 : 2), xy(3, c == 3 ? 9 : 4),
                c != 4, c == 5 ? 0.9f : 0.5f, c == 6 ? 2 : 1, c == 7, new ArrayList<>(c == 8 ? Arrays.asList("h") : Arrays.asList()),
                xy(0, c == 9 ? 9 : 1), c == 10 ? 9f : 1f, xy(c == 11 ? 9 : 2, 0), xy(5, c == 12 ? 9 : 6));
    }

    @Test
    public void equalRecordsAreEqualWithEqualHashesAndAnyFieldBreaksIt() {
        assertEquals(make(-1), make(-1));
        assertEquals(make(-1).hashCode(), make(-1).hashCode());
        for (int field = 0; field <= 12; field++) {
            // The field number in the message names which argument failed to affect equality.
            assertNotEquals("field " + field, make(-1), make(field));
        }
    }

    @Test
    public void toStringNamesEveryField() {
        // The type argument 1 prints as Touch, and the empty historical list prints as [].
        assertEquals("PointerInputEventData(id=PointerId(value=1), uptime=2, positionOnScreen=Offset(1.0, 2.0), "
                + "position=Offset(3.0, 4.0), down=true, pressure=0.5, type=Touch, activeHover=false, historical=[], "
                + "scrollDelta=Offset(0.0, 1.0), scaleGestureFactor=1.0, panGestureOffset=Offset(2.0, 0.0), "
                + "originalEventPosition=Offset(5.0, 6.0))", make(-1).toString());
    }
}
