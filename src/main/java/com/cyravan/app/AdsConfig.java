/*
 * Carries an on/off flag and a map of slots, both optional, and converts them to and from a
 * kotlinx.serialization structure with the keys enabled and slots. $serializer.deserialize sets
 * one bit per element it sees, and the mask-taking constructor uses that mask to fall back to
 * false and EmptyMap.INSTANCE for absent elements. The no-argument constructor gives the same two
 * values. On encoding, an element still at its default is dropped unless the encoder asks for
 * defaults. The slots serializer is built lazily and shared through $childSerializers.
 */
package com.cyravan.app;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import unnamed.SerializerLambda;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.EmptyMap;
import kotlinx.serialization.UnknownFieldException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class AdsConfig {
    public static final AdsConfigCompanion Companion = new AdsConfigCompanion();
    /**
     * Indexed by element. Slot 0 is null because enabled uses BooleanSerializer directly. Slot 1
     * uses PUBLICATION mode, so concurrent first reads may each run the initializer, but only the
     * first result is kept and returned afterwards.
     */
    public static final Lazy[] $childSerializers;
    public final boolean enabled;
    public final Map slots;

    static {
        SerializerLambda slotsSerializer = new SerializerLambda((byte) 0);
        $childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, slotsSerializer)};
    }

    public AdsConfig(int seenMask, boolean enabled, Map slots) {
        // Bit 0 marks enabled as read and bit 1 marks slots; for example, a payload with only
        // slots gives mask 2, so enabled becomes false and slots keeps the decoded map.
        this.enabled = (seenMask & 1) == 0 ? false : enabled;
        if ((seenMask & 2) == 0) {
            this.slots = EmptyMap.INSTANCE;
            return;
        }
        this.slots = slots;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdsConfig)) {
            return false;
        }
        AdsConfig config = (AdsConfig) o;
        if (enabled != config.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(slots, config.slots)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashEnabled = Boolean.hashCode(enabled) * 31;
        return slots.hashCode() + hashEnabled;
    }

    @Override
    public final String toString() {
        return "AdsConfig(enabled=" + enabled + ", slots=" + slots + ")";
    }

    /**
     * Gives the same values the mask-taking constructor uses for a payload with neither element.
     */
    public AdsConfig() {
        enabled = false;
        slots = EmptyMap.INSTANCE;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.cyravan.app.AdsConfig", INSTANCE, 2);
            generated.addElement("enabled", true);
            generated.addElement("slots", true);
            descriptor = generated;
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = AdsConfig.$childSerializers;
            // Reading the lazy value here forces the slots serializer to be built on first use.
            return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
        }

        @Override
        public final AdsConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Lazy[] lazySerializers = AdsConfig.$childSerializers;
            Map slots = null;
            int reading = 1;
            int seenMask = 0;
            boolean enabled = false;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The slots value read so far is passed as the previous value, so a
                        // repeated slots key is decoded with that earlier result available instead
                        // of from nothing.
                        slots = (Map) input.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), slots);
                        seenMask |= 2;
                        continue;
                    }
                    enabled = input.decodeBooleanElement(descriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new AdsConfig(seenMask, enabled, slots);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, AdsConfig config) {
            Map slots = config.slots;
            boolean enabled = config.enabled;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Lazy[] lazySerializers = AdsConfig.$childSerializers;
            // Default values are written only when the encoder asks for them.
            if (output.shouldEncodeElementDefault(descriptor, 0) || enabled) {
                output.encodeBooleanElement(descriptor, 0, enabled);
            }
            // The comparison goes through Intrinsics.areEqual, so it uses equals rather than
            // identity with EmptyMap.INSTANCE.
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(slots, EmptyMap.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), slots);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for untyped callers; a value that is not an AdsConfig fails the cast with
            // ClassCastException.
            serialize(encoder, (AdsConfig) o);
        }
    }
}
