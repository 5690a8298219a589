/*
 * Returns the shared serializer instance that handles ApiResult values.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class ApiResultCompanion {
    public final KSerializer serializer() {
        return ApiResult.$serializer.INSTANCE;
    }
}
