// Stands in for the video-site extractor's initialisation (NewPipe.init with its service): the
// site's base address is the setting extractor.base.url, by default the stand-in server's
// (stubs/server) address on this machine.
package unnamed;

public final class ExtractorBootstrap {
    public static void initialize() {
        ExtractorSetup.service = System.getProperty("extractor.base.url", "http://localhost:8787");
    }
}
