// Stands in for Compose's InsetsListener: takes the view's window insets (applied and animated) into its holder.
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.List;

public final class InsetsListener extends WindowInsetsAnimation.Callback
        implements View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    private final InsetsHolder holder;
    public boolean consumesInsets;
    public boolean hasWindowInsets;
    public WindowInsets lastInsets;

    public InsetsListener(InsetsHolder holder) {
        super(DISPATCH_MODE_CONTINUE_ON_SUBTREE);
        this.holder = holder;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        lastInsets = insets;
        hasWindowInsets = true;
        holder.update(insets);
        return consumesInsets ? WindowInsets.CONSUMED : insets;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> animations) {
        holder.update(insets);
        return insets;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
