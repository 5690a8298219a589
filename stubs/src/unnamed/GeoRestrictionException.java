// Stands in for the video-site extractor's exception for when the content is not available in this country.
package unnamed;

public final class GeoRestrictionException extends ContentMissingException {
    public GeoRestrictionException(String message) {
        super(message);
    }
}
