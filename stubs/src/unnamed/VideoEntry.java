// Stands in for the video-site extractor's VideoStream (muxed or video-only).
package unnamed;

public final class VideoEntry extends StreamEntry {
    public final String codec;
    public final int height;
    public final String resolution;

    public VideoEntry(String formatId, String url, ContainerFormat format, String codec, int height, String resolution) {
        super(formatId, url, format);
        this.codec = codec;
        this.height = height;
        this.resolution = resolution;
    }
}
