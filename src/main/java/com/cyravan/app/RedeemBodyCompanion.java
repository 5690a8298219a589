/*
 * Gives access to the single serializer used for RedeemBody values.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class RedeemBodyCompanion {
    public final KSerializer serializer() {
        return RedeemBody.$serializer.INSTANCE;
    }
}
