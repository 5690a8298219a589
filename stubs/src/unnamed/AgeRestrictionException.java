// Stands in for the video-site extractor's exception for when the content is age restricted.
package unnamed;

public final class AgeRestrictionException extends ContentMissingException {
    public AgeRestrictionException(String message) {
        super(message);
    }
}
