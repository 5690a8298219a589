/*
 * Holds one ad creative (an image URL, a click URL, alt text, and integer width and height) and
 * maps it to and from a kotlinx.serialization structure with the keys image_url, click_url, alt,
 * width and height. $serializer.deserialize reads the elements in any order and records each one
 * in a bit mask. It then hands that mask to the mask-taking constructor, which rejects the object
 * unless all five bits are set. Encoding writes the five elements back in index order, and equals,
 * hashCode and toString cover the same five fields.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import unnamed.StringFormat;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class AdCreative {
    public static final AdCreativeCompanion Companion = new AdCreativeCompanion();
    public final String imageUrl;
    public final String clickUrl;
    public final String alt;
    public final int width;
    public final int height;

    /**
     * Bit n of seenMask is set when element n was decoded, from image_url at bit 0 to height at
     * bit 4; the decoded values are stored only once every bit is present.
     */
    public AdCreative(int seenMask, String imageUrl, String clickUrl, String alt, int width, int height) {
        // All five fields are required.
        if (31 != (seenMask & 0x1f)) {
            // For example, a payload without width gives a mask of 1|2|4|16 = 23, and 23 & 31 is
            // not 31, so this call throws a missing-field exception built from the descriptor; the
            // throw after it only ends the path for Java.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.imageUrl = imageUrl;
        this.clickUrl = clickUrl;
        this.alt = alt;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdCreative)) {
            return false;
        }
        AdCreative creative = (AdCreative) o;
        if (!Intrinsics.areEqual(imageUrl, creative.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(clickUrl, creative.clickUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(alt, creative.alt)) {
            return false;
        }
        if (width != creative.width) {
            return false;
        }
        return height == creative.height;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the multiplier 31, as ((imageUrl*31 +
        // clickUrl)*31 + alt)*31, then mixes in width through StringFormat.hashInt and adds
        // height, whose Integer.hashCode is the value itself; the fields used are the same five
        // that equals compares.
        int hashImage = imageUrl.hashCode() * 31;
        int hashClick = (clickUrl.hashCode() + hashImage) * 31;
        int hashAlt = (this.alt.hashCode() + hashClick) * 31;
        int hashWidth = StringFormat.hashInt(width, hashAlt, 31);
        return Integer.hashCode(height) + hashWidth;
    }

    @Override
    public final String toString() {
        return StringFormat.concatToBuilder("AdCreative(imageUrl=", imageUrl, ", clickUrl=", clickUrl, ", alt=").append(alt).append(", width=").append(width)
                .append(", height=").append(height).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // Element indices follow the addElement order and must match the indices used in
            // childSerializers, deserialize and serialize; false marks each element as not
            // optional.
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.cyravan.app.AdCreative", INSTANCE, 5);
            generated.addElement("image_url", false);
            generated.addElement("click_url", false);
            generated.addElement("alt", false);
            generated.addElement("width", false);
            generated.addElement("height", false);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            // Width and height, at indices 3 and 4, share the same IntSerializer instance.
            serializers[4] = serializers[3] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final AdCreative deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int seenMask = 0;
            int width = 0;
            int height = 0;
            String imageUrl = null;
            String clickUrl = null;
            String alt = null;
            // Loops until decodeElementIndex returns -1, the end marker; an index outside 0..4
            // throws UnknownFieldException, and a repeated element overwrites the value read
            // before it.
            int reading = 1;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    if (index != 4) {
                                        throw new UnknownFieldException(index);
                                    }
                                    height = input.decodeIntElement(descriptor, 4);
                                    seenMask |= 0x10;
                                    continue;
                                }
                                width = input.decodeIntElement(descriptor, 3);
                                seenMask |= 8;
                                continue;
                            }
                            alt = input.decodeStringElement(descriptor, 2);
                            seenMask |= 4;
                            continue;
                        }
                        clickUrl = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        continue;
                    }
                    imageUrl = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            // The required-field check runs only in the constructor, after endStructure, so a
            // partial payload is read in full before it fails.
            return new AdCreative(seenMask, imageUrl, clickUrl, alt, width, height);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes every element unconditionally, because none of them has a default that could be
         * skipped.
         */
        public final void serialize(Encoder encoder, AdCreative creative) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, creative.imageUrl);
            output.encodeStringElement(descriptor, 1, creative.clickUrl);
            output.encodeStringElement(descriptor, 2, creative.alt);
            int width = creative.width;
            output.encodeIntElement(descriptor, 3, width);
            int height = creative.height;
            output.encodeIntElement(descriptor, 4, height);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // There are no type parameters, so no serializers are supplied for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for callers holding an untyped value; anything that is not an AdCreative
            // fails the cast with ClassCastException.
            serialize(encoder, (AdCreative) o);
        }
    }
}
