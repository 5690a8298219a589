// Stands in for merged library helpers (kotlinx.serialization plugin exceptions among them).
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SizeKt {
    public static void throwMissingFieldException(int seen, int golden, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, golden, descriptor);
    }

    public static void throwMissingFields(int seen, int golden, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seen, golden, descriptor);
    }

    /** Compose's SizeKt.size: the node's view gets this width and height in dp. */
    public static ModifierChain size(ModifierChain modifier, float width, float height) {
        return view -> {
            modifier.applyTo(view);
            float density = view.getResources().getDisplayMetrics().density;
            view.getLayoutParams().width = Math.round(width * density);
            view.getLayoutParams().height = Math.round(height * density);
        };
    }
}
