package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadsTest.ShadowTimedExtractor.class)
public class DownloadsTest {
    /**
     * MediaExtractor over one track registered per file: a MIME type and sample times; sample i
     * holds the MIME type's first letter and i. It reads as Android does since API 21 (data at
     * the offset, limit at its end) and tells sample times, which the stock shadow does not.
     */
    @Implements(MediaExtractor.class)
    public static class ShadowTimedExtractor {
        static final Map<String, Object[]> TRACKS = new HashMap<>();
        private Object[] track;
        private int sample;

        @Implementation protected void setDataSource(String path) { track = TRACKS.get(path); }
        @Implementation protected int getTrackCount() { return track == null ? 0 : 1; }
        @Implementation protected void selectTrack(int index) { }
        @Implementation protected int getSampleFlags() { return MediaExtractor.SAMPLE_FLAG_SYNC; }
        @Implementation protected boolean advance() { return ++sample < times().length; }
        @Implementation protected long getSampleTime() { return sample < times().length ? times()[sample] : -1; }

        @Implementation protected MediaFormat getTrackFormat(int index) {
            MediaFormat format = new MediaFormat();
            format.setString(MediaFormat.KEY_MIME, (String) track[0]);
            return format;
        }

        @Implementation protected int readSampleData(ByteBuffer buffer, int offset) {
            if (sample >= times().length) return -1;
            byte[] data = {(byte) ((String) track[0]).charAt(0), (byte) ('0' + sample)};
            buffer.position(offset);
            buffer.put(data).limit(offset + data.length).position(offset);
            return data.length;
        }

        private long[] times() { return (long[]) track[1]; }
    }

    private static File track(String name, String mime, long... times) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        file.createNewFile();
        ShadowTimedExtractor.TRACKS.put(file.getPath(), new Object[] {mime, times});
        return file;
    }

    @Test
    public void muxWritesTheEarliestSampleFirst() throws Exception {
        File video = track("v.mp4", "video/avc", 0, 40000, 80000);
        File audio = track("a.m4a", "audio/mp4a-latm", 10000, 50000);
        File out = new File(video.getParent(), "out.mp4");
        MediaDownloader.muxAudioVideo(video, audio, out);
        assertEquals("v0a0v1a1v2", new String(Files.readAllBytes(out.toPath()), "ISO-8859-1"));
    }

    @Test
    public void onlyHttpsOnVideoHostsIsOpened() {
        for (String url : new String[] {"http://r1.googlevideo.com/v", "https://example.com/v", "https://googlevideo.com.example.com/v"}) {
            IOException e = assertThrows(IOException.class, () -> MediaDownloader.openMediaStream(url));
            assertEquals("unexpected host", e.getMessage());
        }
    }
}
