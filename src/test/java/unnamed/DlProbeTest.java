package unnamed;
import java.net.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
@RunWith(RobolectricTestRunner.class)
public class DlProbeTest {
    @org.junit.BeforeClass public static void st() throws Exception { standin.StandInServer.start(); }
    @Test public void probe() throws Exception {
        System.out.println("PROVIDERS " + java.util.Arrays.toString(java.security.Security.getProviders()));
        String u = System.getProperty("standin.media") + "/videoplayback?id=standInClip&itag=18&clen=1536&range=0-1535";
        try { java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream(); MediaDownloader.downloadChunked(System.getProperty("standin.media") + "/videoplayback?id=standInClip&itag=18&clen=1536", o, p -> kotlin.Unit.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE); System.out.println("PROBE DC " + o.size()); } catch (Exception e) { e.printStackTrace(System.out); }
        long t = System.currentTimeMillis();
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(u).openConnection(); c.setReadTimeout(5000);
            System.out.println("PROBE " + c.getResponseCode() + " " + c.getInputStream().readAllBytes().length);
        } catch (Exception e) { System.out.println("PROBE FAIL " + e + " after " + (System.currentTimeMillis() - t)); }
    }
}
