// Stands in for the video-site extractor's ContentNotAvailableException: the content can't be had.
package unnamed;

public class ContentMissingException extends Exception {
    public ContentMissingException(String message) {
        super(message);
    }
}
