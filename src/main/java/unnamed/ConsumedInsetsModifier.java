/*
 * A layout modifier node that pads its child by the window insets consumed beyond what is already
 * consumed outside it. On attach it finds or creates the InsetsHolder shared by every node on the
 * same View, counts itself in refCount, and installs the holder's listener only for the first
 * node. It combines insetsBefore and insetsAfter into consumedInsets and registers that value
 * under the provider key. onDetach undoes the count and removes the listener when the last node
 * leaves.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumedInsetsModifier extends ModifierNode implements LayoutModifier, ModifierLocalProvider {
    public InsetsValue insetsBefore;
    public InsetsValue insetsAfter;
    public InsetsValue consumedInsets;
    public InsetsHolder insetsProvider;
    public LayoutDensity density;

    @Override
    public void onAttach() {
        View view = DelegatableNodeKt.requireView(this);
        WeakHashMap holders = InsetsHolder.holders;
        InsetsHolder provider;
        // The WeakHashMap is not thread-safe, so the get-or-create runs under its lock. Two nodes
        // on one View therefore always share one holder.
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new InsetsHolder(view);
                holders.put(view, existing);
            }
            provider = (InsetsHolder) existing;
        }
        InsetsListener listener = provider.listener;
        // Only the first node for a View resets the listener's state and hooks it up. The inset
        // request is sent only when the View is already attached to a window.
        if (provider.refCount == 0) {
            listener.consumesInsets = false;
            listener.hasWindowInsets = false;
            listener.lastInsets = null;
            int defaultFlags = ViewFlags.DEFAULT_FLAGS;
            ViewInsets.setListener(view, listener);
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            }

            view.addOnAttachStateChangeListener(listener);
            WindowInsetsBinder.bind(view, listener);
        }

        // Must stay paired with the decrement in onDetach. Otherwise the listener is never
        // removed, or it is removed while other nodes still rely on it.
        ++provider.refCount;
        this.density.getClass();
        ConsumedInsets providedValue = provider.insets;
        // The holder's insets are adopted only when they differ from the current value.
        // Intrinsics.areEqual also copes with null on either side.
        if (!Intrinsics.areEqual(providedValue, this.insetsAfter)) {
            this.insetsAfter = providedValue;
            this.updateConsumedInsets();
        }

        this.insetsProvider = provider;
        ComposeUpdater.registerEffect(this,
                "androidx.compose.foundation.layout.ConsumedInsetsProvider",
                new InsetsCallback(this, (byte) 1)
        );
        this.updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        View view = DelegatableNodeKt.requireView(this);
        InsetsHolder provider = this.insetsProvider;
        if (provider != null) {
            // The decrement mirrors the increment in onAttach. At zero, all three hooks installed
            // for the first node are removed.
            --provider.refCount;
            if (provider.refCount == 0) {
                int defaultFlags = ViewFlags.DEFAULT_FLAGS;
                ViewInsets.setListener(view, null);
                WindowInsetsBinder.bind(view, null);
                view.removeOnAttachStateChangeListener(provider.listener);
            }
        }

        // With consumedInsets equal to insetsBefore, every side difference in measure becomes
        // zero.
        this.consumedInsets = this.insetsBefore;
        ComposeUpdater.unregisterEffect(
                this,
                "androidx.compose.foundation.layout.ConsumedInsetsProvider",
                new InsetsCallback(this, (byte) 0)
        );
    }

    @Override
    public void onReset() {
        this.insetsBefore = InsetsDefaults.ZERO_INSETS;
    }

    public void updateConsumedInsets() {
        InsetsValue before = this.insetsBefore;
        InsetsValue after = this.insetsAfter;
        // Rebuilds the combined value on every call, re-registers it under the provider key, and
        // then invalidates this node so layout runs again with the new insets.
        this.consumedInsets = new ConsumedInsets(before, after);
        ComposeUpdater.registerEffect(
                this,
                "androidx.compose.foundation.layout.ConsumedInsetsProvider",
                new InsetsCallback(this, (byte) 0)
        );
        UiHelpers.invalidate(this);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        // Each side is the consumed inset minus the inset already consumed outside. For example,
        // consumed top 40 minus before top 24 gives top 16. The child is measured with the
        // constraints shrunk by the horizontal and vertical totals and placed at (start, top). The
        // node's size is the child's size plus those totals, clamped to the constraints, so a 100
        // px tall child becomes 116 px when bottom is 0.
        int start = this.consumedInsets.left(scope, scope.getLayoutDirection())
                - this.insetsBefore.left(scope, scope.getLayoutDirection());
        int top = this.consumedInsets.top(scope) - this.insetsBefore.top(scope);
        int end = this.consumedInsets.right(scope, scope.getLayoutDirection())
                - this.insetsBefore.right(scope, scope.getLayoutDirection());
        int bottom = this.consumedInsets.bottom(scope) - this.insetsBefore.bottom(scope);
        int horizontal = start + end;
        int vertical = top + bottom;
        Placeable placeable = measurable.measure(Constraints.offset(constraints, -horizontal, -vertical));
        int resolvedWidth = Constraints.constrainWidth(placeable.width + horizontal, constraints);
        int resolvedHeight = Constraints.constrainHeight(placeable.height + vertical, constraints);
        PlacementBlock block = new PlacementBlock(placeable, start, top, (byte) 0);
        return scope.layout(resolvedWidth, resolvedHeight, AlignmentLines.EMPTY, block);
    }

    @Override
    public Object getKey() {
        // Must equal the key string used in registerEffect and unregisterEffect.
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
