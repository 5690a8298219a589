/*
 * Returns the shared generated serializer for encoding and decoding AdCreative values.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class AdCreativeCompanion {
    public final KSerializer serializer() {
        return AdCreative.$serializer.INSTANCE;
    }
}
