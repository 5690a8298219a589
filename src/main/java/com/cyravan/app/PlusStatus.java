/*
 * Holds a required boolean active flag and an optional expiry string, with a kotlinx.serialization
 * serializer that maps them to active and expires_at. Decoding reads elements in any order,
 * records which were seen in a bit mask and passes the mask to the constructor. The constructor
 * throws without active and stores null for expiresAt without expires_at. Encoding always writes
 * active, and writes expires_at only when it is non-null or the format wants defaults.
 * PlusStatusCompanion gives access to the single serializer.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;

public final class PlusStatus {
    public static final PlusStatusCompanion Companion = new PlusStatusCompanion();
    /**
     * Holds exactly the decoded value; decoding fails if active is missing.
     */
    public final boolean active;
    /**
     * Null when expires_at is missing from the input or given as null.
     */
    public final String expiresAt;

    /**
     * Parameter order is (seenMask, expiresAt, active), unlike PlusLicense. Bit 0 marks active and
     * bit 1 marks expires_at. Without bit 0, throwMissingFieldException throws, so the false default of
     * active is never stored.
     */
    public PlusStatus(int seenMask, String expiresAt, boolean active) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.active = active;
        // With mask 3, expiresAt is kept as decoded and can still be null.
        if ((seenMask & 2) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
    }

    /**
     * Two instances are equal when the flags match and the expiries match. Intrinsics.areEqual
     * treats two null expiries as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlusStatus)) {
            return false;
        }
        PlusStatus plusStatus = (PlusStatus) obj;
        if (this.active != plusStatus.active) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, plusStatus.expiresAt)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31*Boolean.hashCode(active) + hash(expiresAt). Boolean.hashCode gives 1231 for true
     * and 1237 for false, so active=true with no expiry hashes to 1231*31 = 38161.
     */
    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.active) * 31;
        String str = this.expiresAt;
        int expiresHash;
        if (str == null) {
            expiresHash = 0;
        } else {
            expiresHash = str.hashCode();
        }
        return hashCode + expiresHash;
    }

    /**
     * Uses plain concatenation, so a null expiry prints as the text null.
     */
    @Override
    public final String toString() {
        return "PlusStatus(active=" + this.active + ", expiresAt=" + this.expiresAt + ")";
    }

    /**
     * A single serializer instance. active is at index 0 and expires_at at index 1, and every
     * method below relies on that order.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.cyravan.app.PlusStatus", INSTANCE, 2);
            builder.addElement("active", false);
            // true makes expires_at optional, so its absence leaves bit 1 clear.
            builder.addElement("expires_at", true);
            descriptor = builder;
        }

        private $serializer() {
        }

        /**
         * A boolean at index 0 and a nullable string at index 1, in descriptor order.
         */
        @Override
        public final KSerializer[] childSerializers() {
            KSerializer expiresSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{BooleanSerializer.INSTANCE, expiresSerializer};
        }

        /**
         * A repeated name overwrites the earlier value. Example: input with only active set to
         * true gives seenMask 1, so active is true and expiresAt is null.
         */
        @Override
        public final PlusStatus deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String expiresAt = null;
            boolean reading = true;
            int seenMask = 0;
            boolean active = false;
            // Reading stops at index -1. Indexes other than 0 and 1 throw UnknownFieldException.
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
                    active = input.decodeBooleanElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            return new PlusStatus(seenMask, expiresAt, active);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, PlusStatus plusStatus) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            boolean active = plusStatus.active;
            String expiresAt = plusStatus.expiresAt;
            output.encodeBooleanElement(descriptor, 0, active);
            // A null expiry is left out unless the format asks to encode defaults, while active is
            // written every time.
            if (output.shouldEncodeElementDefault(descriptor, 1) || expiresAt != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, expiresAt);
            }
            output.endStructure(descriptor);
        }

        /**
         * PlusStatus has no type parameters, so this array is empty.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface. A value that is not a PlusStatus fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PlusStatus) value);
        }
    }
}
