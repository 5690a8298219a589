/*
 * Sets up the activity when it is created. It draws edge to edge under the system bars and keeps a
 * stored license key only if it passes a format check. It records text shared to it through a send
 * intent and then hosts the Compose content in the content view. The sharedText state is filled in
 * onCreate and refreshed in onNewIntent, and the Compose content is handed this activity.
 * PlusAccess.licenseKey is static state written here.
 */
package com.cyravan.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityContent;
import unnamed.BarStyle;
import unnamed.BaseComponentActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeViewDefaults;
import unnamed.ContentComposeView;
import unnamed.CoroutineIntrinsics;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeConfig;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeSetup;
import unnamed.EdgeToEdgeView;
import unnamed.LicenseKeyFormat;
import unnamed.MutableState2;
import unnamed.PlusAccess;
import unnamed.RangeFactory;
import unnamed.RuntimeHelpers;
import unnamed.SnapshotStateKt;
import unnamed.StatusHolder;
import unnamed.StyleCallback;

/**
 * 平台: Android
 */
public final class MainActivity extends BaseComponentActivity {
    public static final int $stable;
    /**
     * Text from the latest send intent, or null. It is Compose snapshot state, so composition that
     * reads it sees each write.
     */
    public final MutableState2 sharedText = SnapshotStateKt.mutableStateOf(null);

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        StyleCallback statusBarCallback = new StyleCallback((byte) 29);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusBarCallback);
        int lightScrim = EdgeToEdgeConfig.defaultLightScrim;
        int darkScrim = EdgeToEdgeConfig.defaultDarkScrim;
        StyleCallback navigationBarCallback = new StyleCallback((byte) 29);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationBarCallback);
        View decorView = getWindow().getDecorView();
        // The bar implementation is picked once and kept in static EdgeToEdgeConfig.impl. For
        // example, SDK 33 fails the 35 check and passes the 30 check, so it gets EdgeToEdgeApi30,
        // and anything below 30 gets EdgeToEdgeBase.
        EdgeToEdgeBase impl = EdgeToEdgeConfig.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeApi30();
            } else {
                impl = new EdgeToEdgeBase();
            }
            EdgeToEdgeConfig.impl = impl;
        }
        EdgeToEdgeImpl edgeToEdge = impl;
        EdgeToEdgeSetup setup = new EdgeToEdgeSetup(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView);
        // The decor view is assumed to be a ViewGroup. If it is not, this cast throws
        // ClassCastException.
        ViewGroup group = (ViewGroup) decorView;
        // Add a hidden helper view once, unless one tagged with the implementation is already there
        int index = 0;
        while (true) {
            if (index >= group.getChildCount()) {
                Context context = group.getContext();
                View view = new EdgeToEdgeView(setup, context);
                view.setTag(edgeToEdge);
                // 8 is View.GONE. Together with setWillNotDraw(true), the helper takes no space
                // and draws nothing.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            int next = index + 1;
            View child = group.getChildAt(index);
            // A null child at an index below getChildCount throws instead of being skipped.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            // Any child whose tag is an EdgeToEdgeImpl ends the scan, so a helper that is already
            // present prevents a second one.
            if (child.getTag() instanceof EdgeToEdgeImpl) {
                break;
            }
            index = next;
        }
        setup.run();
        Window window = getWindow();
        edgeToEdge.adjustCutoutMode(window);
        super.onCreate(bundle);
        StatusHolder plusStatus = PlusAccess.status;
        // Mode 0 is Context.MODE_PRIVATE. A key that was never stored reads back as null.
        SharedPreferences sharedPreferences = getSharedPreferences("plus", 0);
        String string = sharedPreferences.getString("license", null);
        // A stored key is kept only if it fully matches the format pattern (matches, not find). A
        // missing or failing key sets PlusAccess.licenseKey to null and overwrites any earlier
        // value.
        PlusAccess.licenseKey = (string == null || !((Pattern) LicenseKeyFormat.INSTANCE.pattern).matcher(string).matches()) ? null : string;
        Intent intent = getIntent();
        // A null intent gives a null action, which never equals the send action, so getStringExtra
        // is never called on null.
        String action = intent != null ? intent.getAction() : null;
        // Unlike onNewIntent, this always writes, so any launch that is not a send sets sharedText
        // to null.
        this.sharedText.setValue(Intrinsics.areEqual(action, "android.intent.action.SEND") ? intent.getStringExtra("android.intent.extra.TEXT") : null);
        ComposableBlock content = new ComposableBlock(-952110336, true, new ActivityContent(this, (byte) 0));
        ViewGroup.LayoutParams layoutParams = ComposeViewDefaults.LAYOUT_PARAMS;
        // If the content frame's first child is already a ContentComposeView, it is reused and
        // given the new content instead of a second view being added. An empty frame gives null
        // from getChildAt(0), which falls through to creating a new view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ContentComposeView composeView = childAt instanceof ContentComposeView ? (ContentComposeView) childAt : null;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ContentComposeView newComposeView = new ContentComposeView(this);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(content);
        // Each view-tree owner tag is set on the decor view only when the lookup finds none, so
        // owners already attached stay as they are. Otherwise this activity fills the lifecycle,
        // view-model store and saved-state registry slots.
        View decorView2 = getWindow().getDecorView();
        if (RangeFactory.findLifecycleOwner(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (RuntimeHelpers.findViewModelStoreOwner(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (CoroutineIntrinsics.findSavedStateRegistryOwner(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newComposeView, ComposeViewDefaults.LAYOUT_PARAMS);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String str;
        super.onNewIntent(intent);
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND")) {
            str = intent.getStringExtra("android.intent.extra.TEXT");
        } else {
            str = null;
        }
        // Only a send intent with non-null text updates sharedText. Any other intent leaves the
        // previous shared text in place.
        if (str != null) {
            this.sharedText.setValue(str);
        }
    }
}
