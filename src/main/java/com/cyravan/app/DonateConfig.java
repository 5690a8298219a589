/*
 * DonateConfig holds an optional url and label, both nullable strings, plus the
 * kotlinx.serialization serializer that maps it to and from two optional elements. Decoding
 * collects one bit per field seen and passes the mask, as the last argument, to the mask
 * constructor, which leaves any missing field null. Encoding writes each field only when it is
 * non-null or the encoder asks for defaults. As a result, the all-null instance from the
 * no-argument constructor encodes as an empty structure.
 */
package com.cyravan.app;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DonateConfig {
    public static final DonateConfigCompanion Companion = new DonateConfigCompanion();
    public final String url;
    public final String label;

    // Used by the serializer; each bit of seen0 marks a field that was present in the input.
    public DonateConfig(String url, String label, int seen0) {
        // Here seen0 is the last parameter. Bit 1 is url, and when it is absent url is null.
        if ((seen0 & 1) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        // Bit 2 is label. With seen0 = 0, both fields are null, giving an object equal to new
        // DonateConfig().
        if ((seen0 & 2) == 0) {
            this.label = null;
            return;
        }
        this.label = label;
    }

    /**
     * The all-null instance, which AppConfig uses as its donate default and compares against when
     * encoding.
     */
    public DonateConfig() {
        url = null;
        label = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DonateConfig)) {
            return false;
        }
        // Null-safe comparison, so two all-null configs are equal.
        DonateConfig config = (DonateConfig) other;
        if (!Intrinsics.areEqual(url, config.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, config.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes urlHash*31 + labelHash, with each null counting as 0, so the all-null instance
        // hashes to 0.
        String url = this.url;
        int result = (url == null ? 0 : url.hashCode()) * 31;
        String label = this.label;
        return result + (label != null ? label.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DonateConfig(url=" + url + ", label=" + label + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<DonateConfig> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Both elements are optional, so an empty structure decodes to the all-null config.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cyravan.app.DonateConfig", INSTANCE, 2);
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("label", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both slots are nullable string serializers, in index order url then label.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final DonateConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String url = null;
            boolean decoding = true;
            int seen = 0;
            String label = null;
            while (decoding) {
                // Reads indexes until -1. Each index decodes a nullable string and sets its bit,
                // and any index other than 0 or 1 throws.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        label = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, label);
                        seen |= 2;
                        continue;
                    }
                    url = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
            input.endStructure(descriptor);
            // The mask goes last to match this constructor's parameter order.
            return new DonateConfig(url, label, seen);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, DonateConfig value) {
            String label = value.label;
            String url = value.url;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Url is omitted when null unless defaults are requested; label follows the same rule
            // below.
            if (output.shouldEncodeElementDefault(descriptor, 0) || url != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, url);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || label != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, label);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // DonateConfig has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
