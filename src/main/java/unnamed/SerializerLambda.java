package unnamed;

import com.cyravan.app.AdCreative;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Merged initializer lambdas of lazy serializers; the byte picks the serializer (0: ad slots by
 * name).
 */
public final class SerializerLambda implements Function0 {
    private final byte kind;

    public SerializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, AdCreative.$serializer.INSTANCE);
        }
        throw new IllegalStateException("kind " + kind);
    }
}
