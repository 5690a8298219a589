/*
 * Supplies message schema info keyed by class. Kind 0, the shared INSTANCE, supports only
 * subclasses of ProtoMessageBase and builds their info from the default instance. Any other kind
 * supports nothing and refuses lookups.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoSource {

    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory((byte) 0);

    @Override // unnamed.MessageInfoSource
    public final MessageSchemaInfo messageInfoFor(Class type) {
        switch (this.kind) {
            case 0:
                MessageSchemaInfo info = null;
                // For an unsupported type the error is reported and null is returned, so callers
                // should check isSupported first.
                if (ProtoMessageBase.class.isAssignableFrom(type)) {
                    try {
                        info = (MessageSchemaInfo) ProtoMessageBase.getDefaultInstance(type.asSubclass(ProtoMessageBase.class)).buildMessageInfo();
                    } catch (Exception e) {
                        // Any failure in getting the default instance or building its info is
                        // wrapped with the class name.
                        throw new RuntimeException("Unable to get message info for ".concat(type.getName()), e);
                    }
                } else {
                    Logger.reportError("Unsupported message type: ".concat(type.getName()));
                }
                return info;
            default:
                throw new IllegalStateException("This should never be called.");
        }
    }

    @Override // unnamed.MessageInfoSource
    public final boolean isSupported(Class type) {
        switch (this.kind) {
            case 0:
                return ProtoMessageBase.class.isAssignableFrom(type);
            default:
                return false;
        }
    }

    public MessageInfoFactory(byte kind) {
        this.kind = kind;
    }

    public final byte kind;
}
