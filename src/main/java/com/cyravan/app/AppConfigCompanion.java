/*
 * Hands out the one serializer for reading and writing AppConfig.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class AppConfigCompanion {
    public final KSerializer serializer() {
        return AppConfig.$serializer.INSTANCE;
    }
}
