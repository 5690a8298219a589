/*
 * Returns the single serializer that reads and writes ApiErrorBody values.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class ApiErrorBodyCompanion {
    public final KSerializer serializer() {
        return ApiErrorBody.$serializer.INSTANCE;
    }
}
