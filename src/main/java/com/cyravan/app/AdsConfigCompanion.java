/*
 * Gives callers the one serializer instance used for AdsConfig values.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class AdsConfigCompanion {
    public final KSerializer serializer() {
        return AdsConfig.$serializer.INSTANCE;
    }
}
