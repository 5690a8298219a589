/*
 * ApiMediaItem holds one media entry with a required type string, an optional title and a list of
 * formats, plus the kotlinx.serialization serializer that reads and writes it. The nested
 * $serializer reads fields by element index in the order its descriptor declares them. It records
 * each field it sees as a bit in an int mask and hands that mask to the mask constructor, which
 * rejects a missing type and fills absent fields with defaults. Encoding always writes type, and
 * skips title and formats when they hold those defaults unless the encoder asks for defaults. The
 * formats serializer is shared with the outer class through the lazily filled $childSerializers
 * array.
 */
package com.cyravan.app;

import java.util.ArrayList;
import java.util.List;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import unnamed.SerializerInitializer;

public final class ApiMediaItem {
    public static final ApiMediaItemCompanion Companion = new ApiMediaItemCompanion();
    // Lazily created serializers per field; only the list field needs one.
    public static final Lazy[] $childSerializers;
    public final String type;
    public final String title;
    public final List formats;

    static {
        // The initializer runs only on the first getValue() of the Lazy below. In PUBLICATION mode
        // several threads may run it at once, and the first stored result wins.
        SerializerInitializer formatsSerializer = new SerializerInitializer((byte) 11);
        // Slot positions must match descriptor element indexes, so slot 2 is formats. Slots 0 and
        // 1 stay null because type and title use StringSerializer.INSTANCE directly.
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, formatsSerializer)};
    }

    // Used by the serializer; each bit of seen0 marks a field that was present in the input.
    public ApiMediaItem(int seen0, String type, String title, List formats) {
        // Bit 1 is type, the only required field. For seen0 = 6 (title and formats only), 6 & 1 =
        // 0, so this throws before any field is assigned.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        // An absent title becomes null, so a missing key and an explicit null decode to the same
        // object. For example, seen0 = 5 gives a null title and keeps formats.
        if ((seen0 & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        // Absent formats becomes EmptyList.INSTANCE rather than null, which keeps formats non-null
        // for hashCode when the key is missing.
        if ((seen0 & 4) == 0) {
            this.formats = EmptyList.INSTANCE;
            return;
        }
        this.formats = formats;
    }

    /**
     * In-code constructor that fixes type to "video" and stores title and the given list as
     * passed.
     */
    public ApiMediaItem(String title, ArrayList formats) {
        type = "video";
        this.title = title;
        this.formats = formats;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiMediaItem)) {
            return false;
        }
        // Compares the three fields in declaration order with null-safe equality, so two items
        // with null titles are equal when type and formats match.
        ApiMediaItem item = (ApiMediaItem) other;
        if (!Intrinsics.areEqual(type, item.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, item.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(formats, item.formats)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 as (typeHash*31 + titleHash)*31 + formatsHash, with a
        // null title counting as 0. Type and formats must be non-null here.
        int result = type.hashCode() * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        return formats.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ApiMediaItem(type=").append(type).append(", title=").append(title)
                .append(", formats=").append(formats).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<ApiMediaItem> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indexes used everywhere else: 0 is type, 1 is title, 2 is
            // formats. The boolean marks an element optional, so only type is required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cyravan.app.ApiMediaItem", INSTANCE, 3);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("formats", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The returned array follows descriptor index order. Title gets the nullable wrapper
            // because it may be null, and formats takes its serializer from the shared lazy slot.
            Lazy[] childSerializers = ApiMediaItem.$childSerializers;
            KSerializer<?>[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = (KSerializer<?>) childSerializers[2].getValue();
            return serializers;
        }

        @Override
        public final ApiMediaItem deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = ApiMediaItem.$childSerializers;
            String type = null;
            boolean decoding = true;
            int seen = 0;
            String title = null;
            List formats = null;
            while (decoding) {
                // decodeElementIndex returns an element index, or -1 once the structure is
                // exhausted. Each branch decodes one field, sets its bit in seen and loops again,
                // so fields may arrive in any order.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // No field exists beyond index 2, so decoding fails here.
                                throw new UnknownFieldException(index);
                            }
                            // The earlier formats value is passed in so the decoder can merge with
                            // it if the key repeats.
                            formats = (List) input.decodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), formats);
                            seen |= 4;
                            continue;
                        }
                        title = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
                        seen |= 2;
                        continue;
                    }
                    type = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
            // The structure is closed before the object is built. The mask constructor, not this
            // loop, enforces the required type and fills defaults.
            input.endStructure(descriptor);
            return new ApiMediaItem(seen, type, title, formats);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, ApiMediaItem value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = ApiMediaItem.$childSerializers;
            String type = value.type;
            List formats = value.formats;
            String title = value.title;
            // Type is written unconditionally. Title is written only when it is non-null or the
            // encoder asks for default values.
            output.encodeStringElement(descriptor, 0, type);
            if (output.shouldEncodeElementDefault(descriptor, 1) || title != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, title);
            }
            // Formats is skipped when it compares equal to EmptyList.INSTANCE, the same default
            // the mask constructor uses, so an empty list round-trips as a missing key.
            if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(formats, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 2, (KSerializer) childSerializers[2].getValue(), formats);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // ApiMediaItem has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
