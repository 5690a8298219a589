package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyravan.app.ApiFormat;
import com.cyravan.app.ApiMediaItem;
import com.cyravan.app.ApiResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final CouponViewModel vm = new CouponViewModel();
    private final FormatPreferences prefs = new FormatPreferences();

    /**
     * Only the id, extension, quality, video and audio flags and URL vary between formats;
     * delivery is always "direct" and the other constructor arguments are the same for each.
     */
    private static ApiFormat format(String id, String ext, String quality, boolean video, boolean audio, String url) {
        return new ApiFormat(0x7f, id, ext, quality, video, audio, "direct", url, null);
    }

    /**
     * The item and the whole result both reach MediaFormatItemContent, together with the shared
     * view model and preferences, so the tests can later change state in vm and see the same view
     * update.
     */
    private ContentComposeView show(ApiResult result, ApiMediaItem item) {
        ContentComposeView view = new ContentComposeView(app);
        view.setContent(new ComposableBlock(0, true, new MediaFormatItemContent(result, 0, item, vm, app, prefs)));
        return view;
    }

    /** The texts on screen in order; a button shows as [label], or [label off] when disabled. */
    private static List<String> read(View view, List<String> out) {
        // Children are read depth-first in child order. Button is checked before TextView because
        // a Button is itself a TextView; with the branches swapped, buttons would lose their
        // brackets.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                read(((ViewGroup) view).getChildAt(i), out);
            }
        } else if (view instanceof Button) {
            out.add("[" + ((Button) view).getText() + (view.isEnabled() ? "]" : " off]"));
        } else if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        return out;
    }

    @Test
    public void listsHttpsFormatsWithButtonsFollowingTheirState() {
        // This format sits on the video site's media host, and the expected list shows it first.
        String yt = "https://rr1---sn-stand.googlevideo.com/videoplayback?id=a&itag=18";
        ApiMediaItem item = new ApiMediaItem("Harbour", new ArrayList<>(List.of(
                format("p1", "jpg", "orig", false, false, "https://cdn.example/p.jpg"),
                format("v1", "webm", "1080p", true, false, "https://cdn.example/v.webm"),
                format("x1", "mp4", "480p", true, true, "http://cdn.example/x.mp4"),
                format("a1", "m4a", "128k", false, true, "https://cdn.example/a.m4a"),
                format("yt-18", "mp4", "720p", true, true, yt))));
        // The same item is listed twice in the result, which gives the "1 / 2" line at the top.
        ContentComposeView view = show(new ApiResult("Harbour", null, List.of(item, item)), item);
        assertEquals(List.of("1 / 2", "Video · 720p · MP4", "[Download]", "Audio · 128k · M4A", "[Download]",
                "Video only · 1080p · WEBM", "[Download]", "Photo · orig · JPG", "[Download]"), read(view, new ArrayList<>()));
        // Download states are keyed by format URL, so this changes only the first format's button.
        vm.downloadStates.put(yt, new DownloadingState(0.25f));
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 is the button under "Video · 720p · MP4"; it shows the progress and is disabled.
        assertEquals("[Downloading 25% off]", read(view, new ArrayList<>()).get(2));
    }

    @Test
    public void otherSiteFormatIsHandedToTheDownloadManager() {
        String url = "https://cdn.example/a.mp4";
        ApiMediaItem item = new ApiMediaItem("Harbour", new ArrayList<>(List.of(format("a1", "mp4", "720p", true, true, url))));
        // With a single item there is no "1 / 2" line, so the button is the second text.
        ContentComposeView view = show(new ApiResult(0x17, "instagram", "media", "Harbour", null, List.of(item)), item);
        assertEquals(List.of("Video · 720p · MP4", "[Download]"), read(view, new ArrayList<>()));
        ((ViewGroup) ((ViewGroup) view.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DownloadManager manager = app.getSystemService(DownloadManager.class);
        // The shadow keeps each request the app enqueued; request 0 is the one the click made.
        assertEquals(Uri.parse(url), shadowOf(shadowOf(manager).getRequest(0)).getUri());
        assertEquals(List.of("Video · 720p · MP4", "[Queued off]"), read(view, new ArrayList<>()));
    }
}
