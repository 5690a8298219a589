/*
 * Hands out the shared serializer instance for ApiErrorDetail values.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class ApiErrorDetailCompanion {
    public final KSerializer serializer() {
        return ApiErrorDetail.$serializer.INSTANCE;
    }
}
