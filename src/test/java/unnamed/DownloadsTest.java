/*
 * Tests saving media to Downloads. A single stream goes straight to a file. Merged video and audio
 * streams are fetched, muxed by sample time and their cache files removed. Opening a media stream
 * only succeeds over https to the video host, and an empty piece fails a chunked download.
 * MediaExtractor is shadowed, with tracks registered by file content, so muxing output can be
 * checked as text. A stub content provider and a registered output stream catch the bytes written
 * to Downloads.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.provider.MediaStore;

import com.cyravan.app.ApiFormat;
import com.cyravan.app.ApiMediaItem;
import com.cyravan.app.ApiResult;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadsTest.ShadowTimedExtractor.class)
public class DownloadsTest {
    /**
     * MediaExtractor with one track registered per file content: a MIME type and sample times;
     * sample i holds the MIME type's first letter and i. It reads as Android does since API 21
     * (data at the offset, limit at its end) and tells sample times, which the stock shadow does not.
     */
    @Implements(MediaExtractor.class)
    public static class ShadowTimedExtractor {
        /**
         * Keyed by the whole file content. ISO-8859-1 maps each byte to one char, so any bytes
         * round-trip into a unique key.
         */
        static final Map<String, Object[]> TRACKS = new HashMap<>();
        private Object[] track;
        private int sample;

        @Implementation protected void setDataSource(String path) throws IOException {
            // Content that has no registered track leaves track null, and the extractor then
            // reports no tracks.
            track = TRACKS.get(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.ISO_8859_1));
        }
        @Implementation protected int getTrackCount() { return track == null ? 0 : 1; }
        @Implementation protected void selectTrack(int index) { }
        @Implementation protected int getSampleFlags() { return MediaExtractor.SAMPLE_FLAG_SYNC; }
        /**
         * Moves to the next sample and reports whether one remains.
         */
        @Implementation protected boolean advance() { return ++sample < times().length; }
        /**
         * -1 past the last sample, as Android does.
         */
        @Implementation protected long getSampleTime() { return sample < times().length ? times()[sample] : -1; }

        @Implementation protected MediaFormat getTrackFormat(int index) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_MIME, (String) track[0]);
            return format;
        }

        @Implementation protected int readSampleData(ByteBuffer buffer, int offset) {
            if (sample >= times().length) return -1;
            // For example, sample 1 of "video/avc" is the bytes 'v' '1'.
            byte[] data = {(byte) ((String) track[0]).charAt(0), (byte) ('0' + sample)};
            buffer.position(offset);
            // The limit ends at the sample and the position returns to the offset, so the reader
            // sees exactly these bytes.
            buffer.put(data).limit(offset + data.length).position(offset);
            return data.length;
        }

        private long[] times() { return (long[]) track[1]; }
    }

    /** Takes Downloads entries in place of Robolectric's media provider, which refuses videos there. */
    public static class DownloadsProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Every insert gets id 1, the same URI that downloads() registers its output stream for.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        @Override public int delete(Uri uri, String selection, String[] args) { return 1; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 1; }
    }

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A relative path, resolved from the working directory of the test run.
     */
    private static final File CLIP = new File("stubs/server/media/standInClip");

    @BeforeClass
    public static void startServer() throws Exception {
        StandInServer.start();
    }

    private static byte[] clip(String name) throws IOException {
        return Files.readAllBytes(new File(CLIP, name).toPath());
    }

    /** The stand-in's address of a stream of its clip, as its player answer gives it. */
    private static String stream(String itag, String name) {
        // clen carries the file's length, which the downloader reads as the size of the stream.
        return System.getProperty("standin.media") + "/videoplayback?id=standInClip&itag=" + itag + "&clen=" + new File(CLIP, name).length();
    }

    private static void track(byte[] content, String mime, long... times) {
        ShadowTimedExtractor.TRACKS.put(new String(content, StandardCharsets.ISO_8859_1), new Object[] {mime, times});
    }

    /** Receives what a file saved to Downloads gets written. */
    private ByteArrayOutputStream downloads() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Robolectric.setupContentProvider(DownloadsProvider.class, MediaStore.AUTHORITY);
        // Bytes written to the inserted entry's URI land in the returned buffer.
        shadowOf(app.getContentResolver()).registerOutputStream(MediaStore.Downloads.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), out);
        return out;
    }

    private static Object run(YtStreamMuxer muxer) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> muxer.run(c));
    }

    @Test
    public void singleStreamLandsInDownloads() throws Exception {
        ByteArrayOutputStream saved = downloads();
        CouponViewModel vm = new CouponViewModel();
        String url = stream("18", "18.mp4");
        ApiFormat format = new ApiFormat("yt-18", "mp4", "360p", true, "direct", url, null, 384);
        ApiResult result = new ApiResult("Harbour", null, List.of(new ApiMediaItem("Harbour", new ArrayList<>(List.of(format)))));
        // Starts the download through the view model, then polls up to 2000 × 5 ms, about 10
        // seconds, for it to finish.
        new ItemAction(vm, app, url, format, result, 0).invoke();
        for (int i = 0; i < 2000 && !(vm.downloadStates.get(url) instanceof DownloadedState); i++) {
            Thread.sleep(5);
        }
        assertEquals(DownloadedState.INSTANCE, vm.downloadStates.get(url));
        assertArrayEquals(clip("18.mp4"), saved.toByteArray());
    }

    @Test
    public void mergedStreamsAreFetchedMuxedAndCleanedUp() throws Exception {
        ByteArrayOutputStream saved = downloads();
        // Video samples at 0 and 40000 and audio at 20000 interleave by time, giving v0 a0 v1.
        track(clip("136.mp4"), "video/avc", 0, 40000);
        track(clip("140.m4a"), "audio/mp4a-latm", 20000);
        ApiFormat format = new ApiFormat("yt-136+140", "mp4", "720p", true, "merge", stream("136", "136.mp4"), stream("140", "140.m4a"), 128);
        List<Float> reports = new ArrayList<>();
        run(new YtStreamMuxer(app, format, "Harbour.mp4", reports::add));
        assertEquals("v0a0v1", saved.toString("ISO-8859-1"));
        // Progress reaches 0.5 and then 1, and ends with null.
        assertEquals(Arrays.asList(0.5f, 1f, null), reports);
        // The muxer's temporary files under the cache's yt directory have all been deleted.
        assertEquals(0, new File(app.getCacheDir(), "yt").list().length);
    }

    @Test
    public void failedMuxLeavesNoTempFiles() {
        // These clips have no registered tracks, so muxing fails. The temporary files must still
        // be removed.
        ApiFormat format = new ApiFormat("yt-134+139", "mp4", "360p", true, "merge", stream("134", "134.mp4"), stream("139", "139.m4a"), 128);
        assertThrows(NoSuchElementException.class, () -> run(new YtStreamMuxer(app, format, "Harbour.mp4", p -> { })));
        assertEquals(0, new File(app.getCacheDir(), "yt").list().length);
    }

    @Test
    public void onlyHttpsOnVideoHostsIsOpened() {
        // Refused: plain http, another host, and a host that only starts with the video host's
        // name.
        for (String url : new String[] {"http://r1.googlevideo.com/v", "https://example.com/v", "https://googlevideo.com.example.com/v"}) {
            IOException e = assertThrows(IOException.class, () -> MediaDownloader.openMediaStream(url));
            assertEquals("unexpected host", e.getMessage());
        }
    }

    @Test
    public void emptyPieceFailsTheDownload() throws Exception {
        // A media host under the stand-in's certificate that answers every piece with no bytes.
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(new FileInputStream(new File(new File(System.getProperty("javax.net.ssl.trustStore")).getParent(), "standin-server.p12")), "changeit".toCharArray());
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(factory.getKeyManagers(), null, null);
        HttpsServer host = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host.setHttpsConfigurator(new HttpsConfigurator(tls));
        // Length -1 sends headers with no body, so each piece comes back empty.
        host.createContext("/", exchange -> exchange.sendResponseHeaders(200, -1));
        host.start();
        // clen=10 promises bytes that the host never sends.
        String url = "https://" + StandInServer.MEDIA_HOST + ":" + host.getAddress().getPort() + "/videoplayback?clen=10";
        IOException e = assertThrows(IOException.class, () -> MediaDownloader.downloadChunked(url, new ByteArrayOutputStream(), p -> Unit.INSTANCE, EmptyCoroutineContext.INSTANCE));
        // Stopped before the assertion, so the port is freed even when the message differs.
        host.stop(0);
        assertEquals("empty chunk", e.getMessage());
    }
}
