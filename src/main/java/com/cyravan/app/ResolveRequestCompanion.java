/*
 * Returns the single serializer instance used for ResolveRequest values.
 */
package com.cyravan.app;

import kotlinx.serialization.KSerializer;

public final class ResolveRequestCompanion {
    public final KSerializer serializer() {
        return ResolveRequest.$serializer.INSTANCE;
    }
}
