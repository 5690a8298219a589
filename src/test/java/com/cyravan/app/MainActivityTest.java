package com.cyravan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.WindowManager;
import android.widget.EditText;

import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;
import unnamed.PlusAccess;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A key in the five-group form, used to check that a stored key survives while offline and is
     * cleared once the server can be reached.
     */
    private static final String KEY = "ABCDE-12345-FGHIJ-67890-KLMNO";
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = StandInServer.start();
    }

    private static void storeKey(String key) {
        // commit() writes synchronously, so the key is already stored when the activity is built
        // on the next line of the test.
        RuntimeEnvironment.getApplication().getSharedPreferences("plus", 0).edit().putString("license", key).commit();
    }

    @Test
    public void startShowsIdleScreenAndConfiguration() throws Exception {
        // A malformed stored key must not become the active licence.
        storeKey("not-a-key");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(PlusAccess.licenseKey);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS, activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        StartApp.settle(activity);
        // The expected screen, in view order: the link field and its button, the hint, the coupon
        // field and Redeem, the banner, the coffee button, and the update notice taken from the
        // configuration.
        assertEquals(List.of("{Link: }", "[Look up]", "Share or paste a link", "{Plus key or coupon: }", "[Redeem]",
                "Stand-in banner", "[Buy us a coffee]", "Version 1.4.0 is available"), StartApp.screen(activity));
    }

    @Test
    public void storedKeyIsKeptUntilTheServerRefusesIt() throws Exception {
        storeKey(KEY);
        ProxySelector saved = ProxySelector.getDefault();
        // A proxy at an unresolvable host makes every connection through the default selector
        // fail, so the stored key cannot be checked and has to be kept.
        ProxySelector.setDefault(ProxySelector.of(InetSocketAddress.createUnresolved("unreachable.invalid", 80)));
        try {
            MainActivity offline = Robolectric.buildActivity(MainActivity.class).setup().get();
            StartApp.settle(offline);
            assertEquals(KEY, PlusAccess.licenseKey);
            assertFalse(StartApp.screen(offline).contains("[Redeem]"));
        } finally {
            ProxySelector.setDefault(saved);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle(activity);
        assertNull(PlusAccess.licenseKey);
        assertTrue(StartApp.screen(activity).contains("[Redeem]"));
    }

    @Test
    public void sharedLinksReplaceTheShownFormats() throws Exception {
        // The clip page holds two media items, shown as "1 / 2" and "2 / 2" with their formats.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, StartApp.send(base + "/pages/clip.html")).setup();
        StartApp.settle(controller.get());
        List<String> formats = StartApp.screen(controller.get());
        assertTrue(formats.containsAll(List.of("1 / 2", "Video · 720p · MP4", "2 / 2", "Photo · original · PNG")));
        // A VIEW intent carries no text, so the formats already shown must stay exactly as they
        // were.
        controller.newIntent(new Intent(Intent.ACTION_VIEW));
        StartApp.settle(controller.get());
        assertEquals(formats, StartApp.screen(controller.get()));
        // A newer shared link replaces the earlier result; this page has no media, so an error
        // line follows the link field and button.
        controller.newIntent(StartApp.send(base + "/pages/plain.html"));
        StartApp.settle(controller.get());
        assertEquals(List.of("{Link: }", "[Look up]", "Error: no_media"), StartApp.screen(controller.get()).subList(0, 3));
    }

    @Test
    public void typedTextWithoutALinkShowsInvalidUrl() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle(activity);
        ((EditText) StartApp.find(activity, "{Link: }")).setText("no link here");
        // Looks up whatever the field holds; text without any link ends in invalid_url.
        StartApp.find(activity, "[Look up]").performClick();
        StartApp.settle(activity);
        assertTrue(StartApp.screen(activity).contains("Error: invalid_url"));
    }

    @Test
    public void typedCouponShowsTheRefusalCode() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartApp.settle(activity);
        ((EditText) StartApp.find(activity, "{Plus key or coupon: }")).setText("spring24");
        StartApp.find(activity, "[Redeem]").performClick();
        StartApp.settle(activity);
        assertTrue(StartApp.screen(activity).contains("Not accepted: invalid_coupon"));
    }
}
