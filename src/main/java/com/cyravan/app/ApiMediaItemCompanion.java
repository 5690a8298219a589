/*
 * Gives access to the single serializer for ApiMediaItem values.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class ApiMediaItemCompanion {
    public final KSerializer serializer() {
        return ApiMediaItem.$serializer.INSTANCE;
    }
}
