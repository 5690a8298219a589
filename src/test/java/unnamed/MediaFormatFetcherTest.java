/*
 * Runs MediaFormatFetcher as a coroutine block through runBlocking, with the byte argument picking
 * the mode and a server started once before any test. Lookup tests check the order and contents of
 * the format list, the state CouponViewModel ends in after a shared link, and the failure code
 * each problem link maps to. That includes an unreachable service address. A last test checks that
 * a TextClassifierHolder yields its own classifier as the session.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.textclassifier.TextClassifier;

import com.cyravan.app.ApiFormat;
import com.cyravan.app.ApiMediaItem;
import com.cyravan.app.ApiResult;
import com.cyravan.app.StartApp;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Video-site lookups (kind 1) against the stand-in server, and the text-classification session (kind 0). */
@RunWith(RobolectricTestRunner.class)
public class MediaFormatFetcherTest {
    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    private static Object lookup(String link) throws Exception {
        // The fetcher is the suspend block handed to runBlocking, so this call waits for the
        // lookup and either returns its result or rethrows its exception.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MediaFormatFetcher(link, null, (byte) 1));
    }

    private static String failure(String link) throws Exception {
        try {
            // A lookup that succeeds gives a "no failure" string that includes the result, so the
            // map comparison shows an unexpected success instead of stopping the test early.
            return "no failure: " + lookup(link);
        } catch (Exception e) {
            // Only MediaLookupException carries a code; any other exception is kept as its
            // toString so it also appears in the comparison.
            return e instanceof MediaLookupException ? ((MediaLookupException) e).code : e.toString();
        }
    }

    @Test
    public void videoLinkGivesMergedDirectAndAudioFormats() throws Exception {
        ApiResult result = (ApiResult) lookup("https://www.youtube.com/watch?v=standInClip");
        List<?> all = ((ApiMediaItem) result.items.get(0)).formats;
        List<String> formats = new ArrayList<>();
        for (Object f : all) {
            ApiFormat format = (ApiFormat) f;
            formats.add(format.formatId + " " + format.quality + " " + format.ext + " " + format.delivery);
        }
        // Merged entries pair a video format with audio format yt-140 and come first, followed by
        // direct video and then audio-only entries.
        assertEquals(List.of("yt-137+140 1080p mp4 merge", "yt-136+140 720p mp4 merge", "yt-18 360p mp4 direct",
                "yt-140 128 kbps m4a direct", "yt-139 48 kbps m4a direct"), formats);
        assertEquals("Harbour at dawn", result.title);
        // The merged 1080p entry's audio URL equals the URL of the fourth entry, yt-140.
        assertEquals(((ApiFormat) all.get(3)).url, ((ApiFormat) all.get(0)).audioUrl);
    }

    @Test
    public void sharedVideoLinkEndsInTheResultState() throws Exception {
        CouponViewModel vm = new CouponViewModel();
        vm.handleDeepLink("https://youtu.be/standInClip");
        StartApp.settle(vm);
        Object state = vm.uiState.getValue();
        // When the state is not a ResultState it is compared as is, so a failure message shows
        // which state the view model ended in.
        assertEquals("Harbour at dawn", state instanceof ResultState ? ((ResultState) state).result.title : state);
    }

    @Test
    public void eachFailureMapsToItsCode() throws Exception {
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("https://youtu.be/ageRestrict", "age_restricted");
        expected.put("https://youtu.be/geoBlocked0", "geo_blocked");
        expected.put("https://youtu.be/privateClip", "private_content");
        expected.put("https://youtu.be/missingClip", "not_found");
        expected.put("https://youtu.be/botCheckVid", "bot_check");
        expected.put("https://youtu.be/brokenClip0", "upstream_error");
        expected.put("https://www.youtube.com/live/liveStream0", "live_not_supported");
        expected.put("https://youtu.be/noMediaClip", "no_media");
        Map<String, String> codes = new LinkedHashMap<>();
        for (String link : expected.keySet()) {
            codes.put(link, failure(link));
        }
        String site = ExtractorSetup.service;
        int closed;
        // Binding port 0 lets the system choose a free port; closing the socket at once leaves
        // nothing listening there, so the lookup below cannot connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        ExtractorSetup.service = "http://localhost:" + closed;
        // The finally block restores the original service address so that later lookups reach the
        // running server again.
        try {
            expected.put("https://youtu.be/standInClip", "network");
            codes.put("https://youtu.be/standInClip", failure("https://youtu.be/standInClip"));
        } finally {
            ExtractorSetup.service = site;
        }
        assertEquals(expected, codes);
    }

    @Test
    public void editTextGetsAClassificationSession() throws Exception {
        TextClassifierHolder holder = new TextClassifierHolder(RuntimeEnvironment.getApplication(), TextSourceType.EDIT_TEXT);
        // With byte 0 the fetcher returns the classifier held by the holder itself, and it must
        // still be live.
        Object session = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MediaFormatFetcher(holder, null, (byte) 0));
        assertSame(holder.classifier, session);
        assertEquals(false, ((TextClassifier) session).isDestroyed());
    }
}
