/*
 * Returns the single serializer instance used for DonateConfig values.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class DonateConfigCompanion {
    public final KSerializer serializer() {
        return DonateConfig.$serializer.INSTANCE;
    }
}
