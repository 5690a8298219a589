// Stands in for the video-site extractor's media container formats (MediaFormat).
package unnamed;

public enum ContainerFormat {
    MPEG_4("mp4", "video/mp4"),
    M4A("m4a", "audio/mp4"),
    WEBM("webm", "video/webm"),
    WEBMA("webm", "audio/webm");

    public final String suffix;
    public final String mimeType;

    ContainerFormat(String suffix, String mimeType) {
        this.suffix = suffix;
        this.mimeType = mimeType;
    }
}
