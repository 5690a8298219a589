/*
 * Holds a license key and an optional expiry, both strings, with a kotlinx.serialization
 * serializer that maps them to license_key and expires_at. Decoding reads elements in any order
 * into locals and sets bits in a seen mask. The mask constructor then rejects input without
 * license_key and stores null for an absent expires_at. Encoding always writes license_key, and
 * writes expires_at only when it is non-null or the format asks for defaults. PlusLicenseCompanion
 * hands out the single serializer instance.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class PlusLicense {
    public static final PlusLicenseCompanion Companion = new PlusLicenseCompanion();
    /**
     * Null when expires_at was absent from the input or given there as null.
     */
    public final String expiresAt;
    /**
     * A required element; decoding fails when it is missing.
     */
    public final String licenseKey;

    /**
     * Bit 0 of seenMask marks license_key and bit 1 marks expires_at. Mask 2 throws through
     * throwMissingFieldException. Mask 1 leaves expiresAt null. The throw null is reached only if that
     * call returns.
     */
    public PlusLicense(String licenseKey, String expiresAt, int seenMask) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.licenseKey = licenseKey;
        // With mask 3, the decoded expiresAt is kept, and it can itself be null if the input gave
        // an explicit null.
        if ((seenMask & 2) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
    }

    /**
     * Two instances are equal when both keys and both expiries match. Intrinsics.areEqual treats
     * two null expiries as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlusLicense)) {
            return false;
        }
        PlusLicense plusLicense = (PlusLicense) obj;
        if (!Intrinsics.areEqual(this.licenseKey, plusLicense.licenseKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, plusLicense.expiresAt)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31*hash(licenseKey) + hash(expiresAt), where a null expiresAt adds 0, so objects
     * equal under equals share a hash.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.licenseKey.hashCode() * 31;
        String str = this.expiresAt;
        int expiresHash;
        if (str == null) {
            expiresHash = 0;
        } else {
            expiresHash = str.hashCode();
        }
        return hashCode + expiresHash;
    }

    @Override
    public final String toString() {
        return StringFormat.wrapPair("PlusLicense(licenseKey=", this.licenseKey, ", expiresAt=", this.expiresAt, ")");
    }

    /**
     * A single serializer instance. The descriptor order, license_key at 0 and expires_at at 1,
     * fixes the element indexes used by childSerializers, deserialize and serialize.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.cyravan.app.PlusLicense", INSTANCE, 2);
            builder.addElement("license_key", false);
            // true marks expires_at optional, so input may omit it and the constructor then stores
            // null.
            builder.addElement("expires_at", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        /**
         * Index 0 is a plain string and index 1 a nullable string, matching the descriptor order.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * If a name repeats, the later value wins, and for expires_at the earlier value is passed
         * in as the previous value. Example: input holding only license_key gives seenMask 1, so
         * expiresAt stays null.
         */
        @Override
        public final PlusLicense deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String licenseKey = null;
            boolean reading = true;
            int seenMask = 0;
            String expiresAt = null;
            // decodeElementIndex returns -1 when the structure ends. Any index other than 0 or 1
            // throws UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Read as a nullable string, so an explicit null is accepted and still
                        // sets bit 1.
                        expiresAt = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, expiresAt);
                        seenMask |= 2;
                        continue;
                    }
                    licenseKey = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            return new PlusLicense(licenseKey, expiresAt, seenMask);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PlusLicense plusLicense) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            String licenseKey = plusLicense.licenseKey;
            String expiresAt = plusLicense.expiresAt;
            output.encodeStringElement(descriptor, 0, licenseKey);
            // A null expiry is skipped unless the format asks to encode defaults, so a license
            // without an expiry is written with license_key alone.
            if (output.shouldEncodeElementDefault(descriptor, 1) || expiresAt != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, expiresAt);
            }
            output.endStructure(descriptor);
        }

        /**
         * PlusLicense has no type parameters, so there are no type-argument serializers.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface. A value of any other type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlusLicense) value);
        }
    }
}
