/*
 * Checks how MessageInfoFactory answers for message classes. The shared INSTANCE returns the info
 * built by a class's registered default instance. For String it returns null and logs the
 * rejection. For a ProtoMessageBase subclass that registers no default instance it throws. A
 * factory made with byte 1 supports no class and throws IllegalStateException on lookup.
 */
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
        /**
         * An anonymous empty schema whose identity the test checks with assertSame.
         */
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
        MessageSchemaInfo info = MessageInfoFactory.INSTANCE.messageInfoFor(Sample.class);
        assertSame(Sample.INFO, info);
        assertTrue(MessageInfoFactory.INSTANCE.isSupported(Sample.class));

        assertNull(MessageInfoFactory.INSTANCE.messageInfoFor(String.class));
        assertFalse(MessageInfoFactory.INSTANCE.isSupported(String.class));
        // The rejection is logged under the tag "Logger" with the class's full name.
        assertEquals("Unsupported message type: java.lang.String", ShadowLog.getLogsForTag("Logger").get(0).msg);

        // Unregistered never calls registerDefaultInstance, and the lookup fails with a
        // RuntimeException naming the class.
        RuntimeException failure = assertThrows(RuntimeException.class, () -> MessageInfoFactory.INSTANCE.messageInfoFor(Unregistered.class));
        assertEquals("Unable to get message info for " + Unregistered.class.getName(), failure.getMessage());
    }

    @Test
    public void otherKindsSupportNothing() {
        MessageInfoFactory other = new MessageInfoFactory((byte) 1);
        assertFalse(other.isSupported(Sample.class));
        // With byte 1 even Sample, which works under INSTANCE, is unsupported.
        assertThrows(IllegalStateException.class, () -> other.messageInfoFor(Sample.class));
    }
}
