/*
 * Carries a url and a lang string, both required, as the two elements url and lang. Callers can
 * build one directly with the two-string constructor. Decoding instead collects elements in any
 * order into locals and a bit mask, and the mask constructor throws unless both were seen.
 * Encoding always writes url and then lang. ResolveRequestCompanion returns the single serializer
 * instance.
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

public final class ResolveRequest {
    public static final ResolveRequestCompanion Companion = new ResolveRequestCompanion();
    public final String lang;
    public final String url;

    /**
     * Direct construction without checks. Arguments go in the order url, then lang.
     */
    public ResolveRequest(String url, String lang) {
        this.url = url;
        this.lang = lang;
    }

    /**
     * Both bits are required. With mask 1 (url only), 1 & 3 = 1, which is not 3, so
     * throwMissingFieldException throws.
     */
    public ResolveRequest(String url, String lang, int seenMask) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.lang = lang;
    }

    /**
     * Two requests are equal only when both url and lang match under Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        }
        if (!(value instanceof ResolveRequest)) {
            return false;
        }
        ResolveRequest that = (ResolveRequest) value;
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, that.lang)) {
            return false;
        }
        return true;
    }

    /**
     * Equals 31*hash(url) + hash(lang), with the two terms written in swapped order.
     */
    @Override
    public final int hashCode() {
        return this.lang.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormat.wrapPair("ResolveRequest(url=", this.url, ", lang=", this.lang, ")");
    }

    /**
     * A single serializer instance with url at index 0 and lang at index 1.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.cyravan.app.ResolveRequest", INSTANCE, 2);
            builder.addElement("url", false);
            // Both elements are non-optional, so neither may be absent.
            builder.addElement("lang", false);
            descriptor = builder;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both slots hold the same StringSerializer; the chained assignment fills index 0 and
            // then index 1.
            KSerializer[] serializers = new KSerializer[2];
            serializers[1] = serializers[0] = StringSerializer.INSTANCE;
            return serializers;
        }

        /**
         * Example: input with only lang gives seenMask 2, and 2 & 3 = 2 is not 3, so the
         * constructor throws; only input with both names reaches 3. A repeated name keeps its last
         * value.
         */
        @Override
        public final ResolveRequest deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String url = null;
            boolean reading = true;
            int seenMask = 0;
            String lang = null;
            // Reading stops at -1. Any index other than 0 or 1 throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        lang = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    url = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            return new ResolveRequest(url, lang, seenMask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes url at index 0 and lang at index 1 unconditionally, since neither is optional.
         */
        public final void serialize(Encoder encoder, ResolveRequest request) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, request.url);
            output.encodeStringElement(descriptor, 1, request.lang);
            output.endStructure(descriptor);
        }

        /**
         * ResolveRequest has no type parameters, so this array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface. A value that is not a ResolveRequest fails the cast
         * with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ResolveRequest) value);
        }
    }
}
