/*
 * ApiResult is one API response: required platform, kind and title strings, an optional author and
 * a list of items, together with its kotlinx.serialization serializer. Decoding loops over element
 * indexes and sets one bit per field seen, then passes the mask to the mask constructor. That
 * constructor throws unless all three required fields arrived, and otherwise fills author with
 * null and items with an empty list. Encoding always writes the three required strings and drops
 * author and items when they equal those defaults, unless the encoder asks for defaults. The items
 * serializer lives in the lazily filled $childSerializers array, which both directions share.
 */
package com.cyravan.app;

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

public final class ApiResult {
    public static final ApiResultCompanion Companion = new ApiResultCompanion();
    // Lazily created serializers per field; only the list field needs one.
    public static final Lazy[] $childSerializers;
    public final String platform;
    public final String kind;
    public final String title;
    public final String author;
    public final List items;

    static {
        // Runs only on the first getValue(). In PUBLICATION mode several threads may run it, and
        // the first stored result wins.
        SerializerInitializer itemsSerializer = new SerializerInitializer((byte) 12);
        // Slot 4 matches the items element index. Slots 0 to 3 are null because those string
        // fields use StringSerializer.INSTANCE directly.
        $childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, itemsSerializer)};
    }

    // Used by the serializer; each bit of seen0 marks a field that was present in the input.
    public ApiResult(int seen0, String platform, String kind, String title, String author, List items) {
        // Mask 7 covers bits 1, 2 and 4, meaning platform, kind and title. For seen0 = 0x1B
        // (everything but title), 0x1B & 7 = 3, so this throws and reports the missing field.
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
        }
        this.platform = platform;
        this.kind = kind;
        this.title = title;
        // Bit 8 is author. When it is absent, author is null, the same result as an explicit null
        // in the input.
        if ((seen0 & 8) == 0) {
            this.author = null;
        } else {
            this.author = author;
        }
        // Bit 0x10 is items, and an absent items becomes EmptyList.INSTANCE. For example, seen0 =
        // 15 passes the required check, keeps author and gives an empty items list.
        if ((seen0 & 0x10) == 0) {
            this.items = EmptyList.INSTANCE;
            return;
        }
        this.items = items;
    }

    /**
     * In-code constructor that fixes platform to "youtube" and kind to "media", and stores title,
     * author and items as passed.
     */
    public ApiResult(String title, String author, List items) {
        platform = "youtube";
        kind = "media";
        this.title = title;
        this.author = author;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiResult)) {
            return false;
        }
        // Null-safe comparison of all five fields in declaration order; the first mismatch returns
        // false.
        ApiResult result = (ApiResult) other;
        if (!Intrinsics.areEqual(platform, result.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(kind, result.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, result.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(author, result.author)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, result.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields with multiplier 31 as (((platformHash*31 + kindHash)*31 + titleHash)*31 +
        // authorHash)*31 + itemsHash, with a null author counting as 0. Platform, kind, title and
        // items must be non-null here.
        int result = platform.hashCode() * 31;
        result = (kind.hashCode() + result) * 31;
        result = (title.hashCode() + result) * 31;
        String author = this.author;
        result = (result + (author == null ? 0 : author.hashCode())) * 31;
        return items.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ApiResult(platform=").append(platform).append(", kind=").append(kind)
                .append(", title=").append(title).append(", author=").append(author)
                .append(", items=").append(items).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<ApiResult> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element order fixes the indexes 0 platform, 1 kind, 2 title, 3 author and 4 items.
            // Only author and items are marked optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cyravan.app.ApiResult", INSTANCE, 5);
            serialDescriptor.addElement("platform", false);
            serialDescriptor.addElement("kind", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("author", true);
            serialDescriptor.addElement("items", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy[] childSerializers = ApiResult.$childSerializers;
            // Array positions follow descriptor indexes. The three required strings share the
            // plain serializer, author gets the nullable wrapper, and items uses its lazily
            // created serializer.
            KSerializer<?>[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = (KSerializer<?>) childSerializers[4].getValue();
            return serializers;
        }

        @Override
        public final ApiResult deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] childSerializers = ApiResult.$childSerializers;
            int seen = 0;
            String platform = null;
            String kind = null;
            String title = null;
            String author = null;
            List items = null;
            boolean decoding = true;
            while (decoding) {
                // Each pass reads the next element index, decodes that field and sets its bit, and
                // -1 ends the loop. Input field order therefore does not matter, and a repeated
                // string key keeps its last value.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        // Indexes above 4 have no matching field and fail
                                        // decoding.
                                        throw new UnknownFieldException(index);
                                    }
                                    // The prior items value is passed so the decoder can merge it
                                    // if the key repeats.
                                    items = (List) input.decodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), items);
                                    seen |= 0x10;
                                    continue;
                                }
                                // The nullable decode lets an explicit null author through while
                                // still setting bit 8.
                                author = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, author);
                                seen |= 8;
                                continue;
                            }
                            title = input.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        }
                        kind = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    platform = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
            // The structure closes before construction, and the required-field check happens in
            // the mask constructor rather than in this loop.
            input.endStructure(descriptor);
            return new ApiResult(seen, platform, kind, title, author, items);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, ApiResult value) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] childSerializers = ApiResult.$childSerializers;
            String platform = value.platform;
            List items = value.items;
            String author = value.author;
            // The three required strings are written unconditionally, in index order.
            output.encodeStringElement(descriptor, 0, platform);
            output.encodeStringElement(descriptor, 1, value.kind);
            output.encodeStringElement(descriptor, 2, value.title);
            // Author is omitted when null unless the encoder is set to emit default values.
            if (output.shouldEncodeElementDefault(descriptor, 3) || author != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, author);
            }
            // Items is omitted when it equals the empty-list default, so an empty list and a
            // missing key decode alike.
            if (output.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 4, (KSerializer) childSerializers[4].getValue(), items);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // ApiResult has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
