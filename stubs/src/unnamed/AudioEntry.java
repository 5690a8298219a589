// Stands in for the video-site extractor's AudioStream.
package unnamed;

public final class AudioEntry extends StreamEntry {
    /** Average bitrate in kbit/s. */
    public final int bitrate;
    public final String quality;

    public AudioEntry(String formatId, String url, ContainerFormat format, int bitrate, String quality) {
        super(formatId, url, format);
        this.bitrate = bitrate;
        this.quality = quality;
    }
}
