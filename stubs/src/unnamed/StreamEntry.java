// Stands in for the video-site extractor's Stream: one stream of a video at a URL.
package unnamed;

public abstract class StreamEntry {
    /** deliveryType of a stream fetched over plain HTTP(S) requests. */
    public static final int PROGRESSIVE_HTTP = 1;

    public final String formatId;
    public final boolean urlBased;
    public final int deliveryType;
    public final String url;
    public final ContainerFormat format;

    protected StreamEntry(String formatId, String url, ContainerFormat format) {
        this.formatId = formatId;
        this.urlBased = url != null;
        this.deliveryType = PROGRESSIVE_HTTP;
        this.url = url;
        this.format = format;
    }
}
