package unnamed;

/**
 * A failed video-site lookup; code is the error code the lookup screen shows, e.g. "not_found".
 */
public final class MediaLookupException extends Exception {
    public final String code;

    public MediaLookupException(String code) {
        super(code);
        this.code = code;
    }
}
