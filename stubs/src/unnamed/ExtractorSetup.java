// Stands in for the video-site extractor's set-up state (the initialised flag and the service).
package unnamed;

public final class ExtractorSetup {
    public static final ExtractorSetup INSTANCE = new ExtractorSetup();
    public static volatile boolean initialized;
    /** The video site's base address, e.g. "http://localhost:8787". */
    public static String service;
}
