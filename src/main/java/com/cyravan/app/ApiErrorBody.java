/*
 * Wraps an optional error detail and converts it to and from a kotlinx.serialization structure
 * with the single key error. $serializer.deserialize reads that element through the nullable
 * ApiErrorDetail serializer, so a missing key and an explicit null both end as a null error.
 * serialize leaves the key out when error is null unless the encoder asks for defaults. equals and
 * hashCode rely only on that one field.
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ApiErrorBody {
    public static final ApiErrorBodyCompanion Companion = new ApiErrorBodyCompanion();
    public final ApiErrorDetail error;

    /**
     * With one element the mask is either 0 or 1; when bit 0 is clear the passed value is ignored
     * and error stays null.
     */
    public ApiErrorBody(int seenMask, ApiErrorDetail error) {
        if ((seenMask & 1) == 0) {
            this.error = null;
            return;
        }
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiErrorBody)) {
            return false;
        }
        ApiErrorBody body = (ApiErrorBody) o;
        if (!Intrinsics.areEqual(error, body.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null hashes to 0, so every body without an error has the same hash and, by equals, is
        // equal to every other such body.
        ApiErrorDetail error = this.error;
        if (error == null) {
            return 0;
        }
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "ApiErrorBody(error=" + error + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.cyravan.app.ApiErrorBody", INSTANCE, 1);
            generated.addElement("error", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // getNullable wraps the detail serializer so that an explicit null in the payload is
            // accepted for element 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ApiErrorDetail.$serializer.INSTANCE)};
        }

        @Override
        public final ApiErrorBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            ApiErrorDetail detail = null;
            int reading = 1;
            int seenMask = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The detail read so far is passed as the previous value in case the key
                    // appears again; seenMask is simply set to 1 because there is only one
                    // element.
                    detail = (ApiErrorDetail) input.decodeNullableSerializableElement(descriptor, 0, ApiErrorDetail.$serializer.INSTANCE, detail);
                    seenMask = 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new ApiErrorBody(seenMask, detail);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiErrorBody body) {
            ApiErrorDetail error = body.error;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // When error is null and defaults are not requested, nothing is written between
            // beginStructure and endStructure, which gives an empty structure.
            if (output.shouldEncodeElementDefault(descriptor, 0) || error != null) {
                output.encodeNullableSerializableElement(descriptor, 0, ApiErrorDetail.$serializer.INSTANCE, error);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; a value that is not an ApiErrorBody fails the cast with
            // ClassCastException.
            serialize(encoder, (ApiErrorBody) o);
        }
    }
}
