package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cyravan.app.ApiFormat;
import com.cyravan.app.ApiMediaItem;
import com.cyravan.app.StartApp;

import java.net.InetSocketAddress;
import java.net.ProxySelector;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CouponViewModelTest {
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        base = StandInServer.start();
    }

    private static Object redeem(CouponViewModel vm, String text) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // runBlocking runs the suspending redeemCoupon to completion on this thread and returns
        // its result.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.redeemCoupon(app, text, c));
    }

    @Test
    public void redeemCouponAsksTheLicenceServer() throws Exception {
        CouponViewModel vm = new CouponViewModel();
        // Well-formed key text with stray spaces, lower case and a newline still reaches the
        // server, which refuses it. Nothing is saved and Plus stays off.
        assertEquals("invalid_coupon", redeem(vm, " abcde-12345-fghij 67890-klmno\n"));
        assertNull(PlusStore.INSTANCE.getSavedCode());
        assertFalse(vm.isPlus());
        assertEquals("invalid_coupon", redeem(vm, "spring 24"));
        assertEquals("invalid_coupon", redeem(vm, "not a coupon!"));
    }

    @Test
    public void redeemCouponWithoutServerIsNetworkError() throws Exception {
        CouponViewModel vm = new CouponViewModel();
        ProxySelector saved = ProxySelector.getDefault();
        // Every connection goes to an unresolvable proxy, so both a key and a coupon fail with
        // "network".
        ProxySelector.setDefault(ProxySelector.of(InetSocketAddress.createUnresolved("unreachable.invalid", 80)));
        try {
            assertEquals("network", redeem(vm, "abcde-12345-fghij-67890-klmno"));
            assertEquals("network", redeem(vm, "SPRING24"));
        } finally {
            ProxySelector.setDefault(saved);
        }
    }

    @Test
    public void deepLinkLooksUpTheNewestLink() throws Exception {
        CouponViewModel vm = new CouponViewModel();
        vm.handleDeepLink("no link here");
        // Text with no link fails at once, without starting a job.
        assertEquals(new ErrorState("invalid_url"), vm.uiState.getValue());
        vm.handleDeepLink("look: " + base + "/pages/plain.html");
        Job first = vm.pendingJob;
        vm.handleDeepLink("look: " + base + "/pages/clip.html");
        // Each new link cancels the lookup that is still pending.
        assertTrue(first.isCancelled());
        StartApp.settle(vm);
        ApiMediaItem item = (ApiMediaItem) ((ResultState) vm.uiState.getValue()).result.items.get(0);
        assertEquals(System.getProperty("standin.media") + "/pages/harbour.mp4", ((ApiFormat) item.formats.get(0)).url);
    }

    @Test
    public void videoSiteLinkGoesToTheExtractor() throws Exception {
        CouponViewModel vm = new CouponViewModel();
        vm.handleDeepLink("https://youtu.be/ageRestrict");
        StartApp.settle(vm);
        assertEquals(new ErrorState("age_restricted"), vm.uiState.getValue());
    }
}
