/*
 * AppConfig groups an ads section, a donate section and an optional latest_version string,
 * together with its kotlinx.serialization serializer. No field is required. The mask constructor
 * replaces a missing ads or donate with a freshly constructed default and a missing latest_version
 * with null, and the no-argument constructor produces the same all-default object. Encoding writes
 * a field only when it differs from that default or the encoder asks for defaults, and it hands
 * the two nested sections to the AdsConfig and DonateConfig serializers.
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

public final class AppConfig {
    public static final AppConfigCompanion Companion = new AppConfigCompanion();
    public final AdsConfig ads;
    public final DonateConfig donate;
    public final String latest_version;

    // Used by the serializer; each bit of seen0 marks a field that was present in the input.
    public AppConfig(int seen0, AdsConfig ads, DonateConfig donate, String latest_version) {
        // Bit 1 is ads; when absent, a new AdsConfig() is built, so ads is non-null after
        // decoding. For example, seen0 = 4 gives default ads and donate and keeps latest_version.
        this.ads = (seen0 & 1) == 0 ? new AdsConfig() : ads;
        // Bit 2 is donate, defaulted the same way with a new DonateConfig().
        if ((seen0 & 2) == 0) {
            this.donate = new DonateConfig();
        } else {
            this.donate = donate;
        }
        // Bit 4 is latest_version; when it is absent, the field is null.
        if ((seen0 & 4) == 0) {
            this.latest_version = null;
            return;
        }
        this.latest_version = latest_version;
    }

    /**
     * Gives the same defaults as decoding an empty structure, with each nested section newly
     * created for this instance.
     */
    public AppConfig() {
        AdsConfig ads = new AdsConfig();
        DonateConfig donate = new DonateConfig();
        this.ads = ads;
        this.donate = donate;
        latest_version = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppConfig)) {
            return false;
        }
        // Compares field by field with null-safe equality; whether the nested sections match
        // depends on their own equals.
        AppConfig config = (AppConfig) other;
        if (!Intrinsics.areEqual(ads, config.ads)) {
            return false;
        }
        if (!Intrinsics.areEqual(donate, config.donate)) {
            return false;
        }
        if (!Intrinsics.areEqual(latest_version, config.latest_version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (adsHash*31 + donateHash)*31 + versionHash, with a null latest_version counting
        // as 0. Ads and donate must be non-null here.
        int result = ads.hashCode() * 31;
        result = (donate.hashCode() + result) * 31;
        String latestVersion = this.latest_version;
        return result + (latestVersion == null ? 0 : latestVersion.hashCode());
    }

    @Override
    public final String toString() {
        // The label reads latestVersion, although the field and its serial name are
        // latest_version.
        return new StringBuilder("AppConfig(ads=").append(ads).append(", donate=").append(donate)
                .append(", latestVersion=").append(latest_version).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer<AppConfig> {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // All three elements are optional, so an empty structure decodes to the all-default
            // config.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.cyravan.app.AppConfig", INSTANCE, 3);
            serialDescriptor.addElement("ads", true);
            serialDescriptor.addElement("donate", true);
            serialDescriptor.addElement("latest_version", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Positions follow descriptor indexes: the nested section serializers sit at 0 and 1,
            // and the nullable string at 2.
            KSerializer<String> latestVersionSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
            return new KSerializer[]{AdsConfig.$serializer.INSTANCE, DonateConfig.$serializer.INSTANCE, latestVersionSerializer};
        }

        @Override
        public final AppConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            AdsConfig ads = null;
            boolean decoding = true;
            int seen = 0;
            DonateConfig donate = null;
            String latestVersion = null;
            while (decoding) {
                // Reads element indexes until -1, decoding each field and setting its bit. Nested
                // sections go through their own serializers, and the prior value is passed in case
                // a key repeats.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // No field exists beyond index 2.
                                throw new UnknownFieldException(index);
                            }
                            latestVersion = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, latestVersion);
                            seen |= 4;
                            continue;
                        }
                        donate = (DonateConfig) input.decodeSerializableElement(descriptor, 1, DonateConfig.$serializer.INSTANCE, donate);
                        seen |= 2;
                        continue;
                    }
                    ads = (AdsConfig) input.decodeSerializableElement(descriptor, 0, AdsConfig.$serializer.INSTANCE, ads);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
            input.endStructure(descriptor);
            // With seen = 0, every field falls back to its default in the mask constructor.
            return new AppConfig(seen, ads, donate, latestVersion);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, AppConfig value) {
            String latestVersion = value.latest_version;
            DonateConfig donate = value.donate;
            AdsConfig ads = value.ads;
            SerialDescriptor descriptor = $serializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A fresh AdsConfig is built for each comparison. Ads is written when it differs from
            // that default or when the encoder emits defaults.
            if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(ads, new AdsConfig())) {
                output.encodeSerializableElement(descriptor, 0, AdsConfig.$serializer.INSTANCE, ads);
            }
            // Donate gets the same default test against a new DonateConfig().
            if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(donate, new DonateConfig())) {
                output.encodeSerializableElement(descriptor, 1, DonateConfig.$serializer.INSTANCE, donate);
            }
            // latest_version is written only when it is non-null, unless defaults are requested.
            if (output.shouldEncodeElementDefault(descriptor, 2) || latestVersion != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, latestVersion);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
