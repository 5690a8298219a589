/*
 * Describes one downloadable media format and converts it to and from a kotlinx.serialization
 * structure with snake_case keys. The fields are an id, an extension, a quality label, video and
 * audio flags, a delivery kind, an optional URL and an optional file size. $serializer.deserialize
 * collects the eight elements in any order into a bit mask, and the mask-taking constructor
 * requires the first six and sets url and filesize to null when they are absent. A second
 * constructor builds formats in code with hasAudio fixed to true and no size; it alone can set
 * audioUrl, which is never encoded or decoded. Because equals and hashCode include audioUrl, a
 * format built with one does not equal its own encode-decode round trip.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringFormat;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ApiFormat {
    public static final ApiFormatCompanion Companion = new ApiFormatCompanion();
    public final String formatId;
    public final String ext;
    public final String quality;
    public final boolean hasVideo;
    public final boolean hasAudio;
    public final String delivery;
    public final String url;
    public final Long filesize;
    // Not serialized; only set through the secondary constructor.
    public final String audioUrl;

    /**
     * Mask bits follow element indices: 0x01 (format_id) through 0x20 (delivery) are required,
     * while 0x40 (url) and 0x80 (filesize) are optional.
     */
    public ApiFormat(int seenMask, String formatId, String ext, String quality, boolean hasVideo, boolean hasAudio, String delivery, String url, Long filesize) {
        // The first six fields are required.
        if (63 != (seenMask & 0x3f)) {
            // For example, a payload lacking has_audio gives a masked value of 0x2f = 47, not 63,
            // so this throws a missing-field exception built from the descriptor; the throw after
            // it only ends the path for Java.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.formatId = formatId;
        this.ext = ext;
        this.quality = quality;
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
        this.delivery = delivery;
        // An absent url and a url sent as explicit null both give null; the bit check keeps the
        // decoder's leftover local out of the field when the key was missing.
        if ((seenMask & 0x40) == 0) {
            this.url = null;
        } else {
            this.url = url;
        }
        if ((seenMask & 0x80) == 0) {
            this.filesize = null;
        } else {
            this.filesize = filesize;
        }
        // Decoded formats always have no audio URL, since no element carries one.
        this.audioUrl = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiFormat)) {
            return false;
        }
        ApiFormat format = (ApiFormat) o;
        if (!Intrinsics.areEqual(formatId, format.formatId)) {
            return false;
        }
        if (!Intrinsics.areEqual(ext, format.ext)) {
            return false;
        }
        if (!Intrinsics.areEqual(quality, format.quality)) {
            return false;
        }
        if (hasVideo != format.hasVideo) {
            return false;
        }
        if (hasAudio != format.hasAudio) {
            return false;
        }
        if (!Intrinsics.areEqual(delivery, format.delivery)) {
            return false;
        }
        if (!Intrinsics.areEqual(url, format.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(filesize, format.filesize)) {
            return false;
        }
        // audioUrl takes part in equality even though it is not serialized.
        if (!Intrinsics.areEqual(audioUrl, format.audioUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashFormatId = formatId.hashCode() * 31;
        int hashExt = (ext.hashCode() + hashFormatId) * 31;
        // quality is folded in with the same 31-multiplier step as the other strings, then
        // hasVideo and hasAudio are mixed in through StringFormat.hashBoolean in that order; the
        // nullable fields after this add 0 when null, which keeps the hash in line with the
        // null-aware equals.
        int hashFlags = StringFormat.hashBoolean(StringFormat.hashBoolean((quality.hashCode() + hashExt) * 31, 31, hasVideo), 31, hasAudio);
        int hashDelivery = (this.delivery.hashCode() + hashFlags) * 31;
        String url = this.url;
        int hashUrl = (hashDelivery + (url == null ? 0 : url.hashCode())) * 31;
        Long filesize = this.filesize;
        int hashFilesize = (hashUrl + (filesize == null ? 0 : filesize.hashCode())) * 31;
        String audioUrl = this.audioUrl;
        return hashFilesize + (audioUrl != null ? audioUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return StringFormat.appendToString(StringFormat.concatToBuilder("ApiFormat(formatId=", formatId, ", ext=", ext, ", quality=").append(quality).append(", hasVideo=").append(hasVideo)
                .append(", hasAudio=").append(hasAudio).append(", delivery=").append(delivery).append(", url=").append(url)
                .append(", filesize=").append(filesize).append(", audioUrl="), audioUrl, ")");
    }

    /**
     * Builds a format without any mask check: hasAudio is set to true and filesize to null, with
     * no parameter for either, and url is stored even when it is null.
     */
    public ApiFormat(String formatId, String ext, String quality, boolean hasVideo, String delivery, String url, String audioUrl, int defaultsMask) {
        // Bit 0x100 of the mask means the audio URL was left at its default.
        String resolvedAudioUrl = (defaultsMask & 0x100) != 0 ? null : audioUrl;
        this.formatId = formatId;
        this.ext = ext;
        this.quality = quality;
        this.hasVideo = hasVideo;
        hasAudio = true;
        this.delivery = delivery;
        this.url = url;
        filesize = null;
        // Only bit 0x100 of defaultsMask is read; with defaultsMask = 0x100, a passed audio URL is
        // discarded and null is stored, and no other bit has any effect.
        this.audioUrl = resolvedAudioUrl;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Eight elements; audioUrl has no entry, and url and filesize are the only ones marked
            // optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.cyravan.app.ApiFormat", INSTANCE, 8);
            generated.addElement("format_id", false);
            generated.addElement("ext", false);
            generated.addElement("quality", false);
            generated.addElement("has_video", false);
            generated.addElement("has_audio", false);
            generated.addElement("delivery", false);
            generated.addElement("url", true);
            generated.addElement("filesize", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableLong = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[8];
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            // The two flags at indices 3 and 4 share BooleanSerializer, and indices 6 and 7 use
            // nullable wrappers so that explicit nulls decode.
            serializers[4] = serializers[3] = BooleanSerializer.INSTANCE;
            serializers[5] = stringSerializer;
            serializers[6] = nullableString;
            serializers[7] = nullableLong;
            return serializers;
        }

        @Override
        public final ApiFormat deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seenMask = 0;
            boolean hasVideo = false;
            boolean hasAudio = false;
            String formatId = null;
            String ext = null;
            String quality = null;
            String delivery = null;
            String url = null;
            Long filesize = null;
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                // -1 is the decoder's end marker; each known index decodes its element and sets
                // the bit at the same position, and any other index throws UnknownFieldException.
                switch (index) {
                    case -1:
                        reading = 0;
                        continue;
                    case 0:
                        formatId = input.decodeStringElement(descriptor, 0);
                        seenMask |= 1;
                        continue;
                    case 1:
                        ext = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    case 2:
                        quality = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        continue;
                    case 3:
                        hasVideo = input.decodeBooleanElement(descriptor, 3);
                        seenMask |= 8;
                        continue;
                    case 4:
                        hasAudio = input.decodeBooleanElement(descriptor, 4);
                        seenMask |= 0x10;
                        continue;
                    case 5:
                        delivery = input.decodeStringElement(descriptor, 5);
                        seenMask |= 0x20;
                        continue;
                    case 6:
                        // A repeated key is decoded again and its result is stored, so the last
                        // occurrence is the one kept.
                        url = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, url);
                        seenMask |= 0x40;
                        continue;
                    case 7:
                        filesize = (Long) input.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, filesize);
                        seenMask |= 0x80;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Only here, after the whole structure has been read, are the six required fields
            // checked.
            return new ApiFormat(seenMask, formatId, ext, quality, hasVideo, hasAudio, delivery, url, filesize);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ApiFormat format) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The six required elements are written every time; only url and filesize can be left
            // out.
            String formatId = format.formatId;
            Long filesize = format.filesize;
            String url = format.url;
            output.encodeStringElement(descriptor, 0, formatId);
            output.encodeStringElement(descriptor, 1, format.ext);
            output.encodeStringElement(descriptor, 2, format.quality);
            output.encodeBooleanElement(descriptor, 3, format.hasVideo);
            output.encodeBooleanElement(descriptor, 4, format.hasAudio);
            output.encodeStringElement(descriptor, 5, format.delivery);
            // A null url or filesize is skipped unless defaults are requested, and the missing key
            // decodes back to the same null.
            if (output.shouldEncodeElementDefault(descriptor, 6) || url != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, url);
            }
            if (output.shouldEncodeElementDefault(descriptor, 7) || filesize != null) {
                output.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, filesize);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; a value that is not an ApiFormat fails the cast with
            // ClassCastException.
            serialize(encoder, (ApiFormat) o);
        }
    }
}
