/*
 * Wraps a single required code string, read and written as an object with one element named code.
 * The one-argument constructor builds a value directly. The mask constructor is the one decoding
 * uses, and it rejects input without code. The nested serializer reads and writes that one
 * element, and RedeemBodyCompanion returns its single instance.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import unnamed.StringFormat;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

public final class RedeemBody {
    public static final RedeemBodyCompanion Companion = new RedeemBodyCompanion();
    public final String code;

    /**
     * Direct construction with no mask check.
     */
    public RedeemBody(String code) {
        this.code = code;
    }

    /**
     * Decoding path. seenMask must have bit 0 set, or throwMissingFieldException throws.
     */
    public RedeemBody(int seenMask, String code) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
    }

    /**
     * Two bodies are equal when their codes match under Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof RedeemBody)) {
            return false;
        }
        RedeemBody that = (RedeemBody) value;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is just the code's hash, so equal codes give equal hashes, consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormat.concat("RedeemBody(code=", this.code, ")");
    }

    /**
     * A single serializer instance with one element, code, at index 0.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.cyravan.app.RedeemBody", INSTANCE, 1);
            // false makes code required.
            builder.addElement("code", false);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final RedeemBody deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String code = null;
            boolean reading = true;
            int seenMask = 0;
            // Only index 0 is known, and any other index throws UnknownFieldException. Setting
            // seenMask to 1 directly covers the one element; an empty object leaves it 0, so the
            // constructor throws.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    code = input.decodeStringElement(descriptor, 0);
                    seenMask = 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            return new RedeemBody(seenMask, code);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes code, since there are no optional elements to skip.
         */
        public final void serialize(Encoder encoder, RedeemBody body) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, body.code);
            output.endStructure(descriptor);
        }

        /**
         * RedeemBody has no type parameters, so there are no type-argument serializers.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface. A value of another type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RedeemBody) value);
        }
    }
}
