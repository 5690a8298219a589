// Stands in for Compose's SizeKt (size).
package unnamed;

public final class SizeKt {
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
