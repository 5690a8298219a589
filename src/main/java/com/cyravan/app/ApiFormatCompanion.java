/*
 * Returns the one serializer used to encode and decode ApiFormat.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class ApiFormatCompanion {
    public final KSerializer serializer() {
        return ApiFormat.$serializer.INSTANCE;
    }
}
