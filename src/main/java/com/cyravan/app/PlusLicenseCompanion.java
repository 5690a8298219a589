/*
 * Hands out the one serializer instance for PlusLicense values.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class PlusLicenseCompanion {
    public final KSerializer serializer() {
        return PlusLicense.$serializer.INSTANCE;
    }
}
