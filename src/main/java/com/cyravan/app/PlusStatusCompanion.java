/*
 * Returns the shared serializer that reads and writes PlusStatus values.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class PlusStatusCompanion {
    public final KSerializer serializer() {
        return PlusStatus.$serializer.INSTANCE;
    }
}
