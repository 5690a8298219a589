/*
 * Holds an optional error code string, which is the inner object ApiErrorBody carries under error,
 * and converts it to and from a kotlinx.serialization structure with the single key code. Decoding
 * reads code through a nullable string serializer and hands a one-bit mask to the constructor,
 * which leaves code null when the key is missing. Encoding omits code when it is null unless the
 * encoder asks for defaults. equals, hashCode and toString use only code.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringFormat;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ApiErrorDetail {
    public static final ApiErrorDetailCompanion Companion = new ApiErrorDetailCompanion();
    public final String code;

    /**
     * Bit 0 set means the code key was read; a present key with a null value and a missing key
     * both give a null code.
     */
    public ApiErrorDetail(int seenMask, String code) {
        if ((seenMask & 1) == 0) {
            this.code = null;
            return;
        }
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiErrorDetail)) {
            return false;
        }
        ApiErrorDetail detail = (ApiErrorDetail) o;
        if (!Intrinsics.areEqual(code, detail.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null code hashes to 0, while a present code uses String.hashCode, matching the
        // null-aware comparison in equals.
        String code = this.code;
        if (code == null) {
            return 0;
        }
        return code.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("ApiErrorDetail(code=", code, ")");
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // true marks code as optional, so a decoder does not require it to be present.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.cyravan.app.ApiErrorDetail", INSTANCE, 1);
            generated.addElement("code", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Element 0 takes a nullable string, which is what lets the payload carry an explicit
            // null code.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final ApiErrorDetail deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String code = null;
            int reading = 1;
            int seenMask = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // Reading code again replaces the earlier value; the mask is assigned rather
                    // than OR-ed because 1 is its only possible value.
                    code = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new ApiErrorDetail(seenMask, code);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiErrorDetail detail) {
            String code = detail.code;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null code is skipped unless defaults are requested, so decoding the output takes
            // the missing-key path and yields the same null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || code != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, code);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; a value that is not an ApiErrorDetail fails the cast
            // with ClassCastException.
            serialize(encoder, (ApiErrorDetail) o);
        }
    }
}
