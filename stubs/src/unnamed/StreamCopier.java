// Stands in for merged library helpers: Compose's PaddingKt.padding (UI area).
package unnamed;

public final class StreamCopier {
    public static ModifierChain padding(ModifierChain modifier, float dp) {
        return view -> {
            modifier.applyTo(view);
            int px = Math.round(dp * view.getResources().getDisplayMetrics().density);
            view.setPadding(px, px, px, px);
        };
    }

    public static TimeSource createTimeSource() {
        return new TimeSource();
    }
}
