package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessageInfoFactoryTest {

    public static final class Sample extends ProtoMessageBase {
        static final MessageSchemaInfo INFO = new MessageSchemaInfo() {};

        static {
            registerDefaultInstance(Sample.class, new Sample());
        }

        @Override
        protected Object buildMessageInfo() {
            return INFO;
        }
    }

    public static final class Unregistered extends ProtoMessageBase {
        @Override
        protected Object buildMessageInfo() {
            return null;
        }
    }

    @Test
    public void kindZeroBuildsInfoFromTheDefaultInstanceAndReportsOtherTypes() {
        // Sample is not initialised yet: its default instance is registered on the way.
        MessageSchemaInfo info = u30.INSTANCE.messageInfoFor(Sample.class);
        assertSame(Sample.INFO, info);
        assertTrue(u30.INSTANCE.isSupported(Sample.class));

        assertNull(u30.INSTANCE.messageInfoFor(String.class));
        assertFalse(u30.INSTANCE.isSupported(String.class));
        assertEquals("Unsupported message type: java.lang.String", ShadowLog.getLogsForTag("Logger").get(0).msg);

        RuntimeException failure = assertThrows(RuntimeException.class, () -> u30.INSTANCE.messageInfoFor(Unregistered.class));
        assertEquals("Unable to get message info for " + Unregistered.class.getName(), failure.getMessage());
    }

    @Test
    public void otherKindsSupportNothing() {
        u30 other = new u30((byte) 1);
        assertFalse(other.isSupported(Sample.class));
        assertThrows(IllegalStateException.class, () -> other.messageInfoFor(Sample.class));
    }
}
