package unnamed;

import static org.junit.Assert.assertEquals;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NetTmpProbeTest {
    @Test
    public void media() throws Exception {
        StandInServer.start();
        String url = System.getProperty("standin.media") + "/videoplayback?id=standInClip&itag=140&clen=1200";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        MediaDownloader.openMediaStream(url + "&range=100-199").transferTo(out);
        assertEquals(100, out.size());
    }
}
