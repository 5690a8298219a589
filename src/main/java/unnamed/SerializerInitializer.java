/*
 * Returns a list serializer picked by the constructor's byte: 11 gives lists of ApiFormat and 12
 * gives lists of ApiMediaItem.
 */
package unnamed;

import com.cyravan.app.ApiFormat;
import com.cyravan.app.ApiMediaItem;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Merged initializer lambdas of the models' lazy list serializers; the byte picks the list.
 */
public final class SerializerInitializer implements Function0 {
    private final byte kind;

    public SerializerInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 11:
                return BuiltinSerializersKt.ListSerializer(ApiFormat.$serializer.INSTANCE);
            case 12:
                return BuiltinSerializersKt.ListSerializer(ApiMediaItem.$serializer.INSTANCE);
            default:
                // Any other byte throws only when invoked, not at construction; for example, 0
                // gives an IllegalStateException with the message kind 0.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
