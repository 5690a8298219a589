// Stands in for the video-site extractor's exception for when the content is private.
package unnamed;

public final class PrivateVideoException extends ContentMissingException {
    public PrivateVideoException(String message) {
        super(message);
    }
}
