/*
 * Exception that also keeps its message string in errorCode.
 */
package unnamed;

public final class ApiException extends ContentMissingException {
    public final String errorCode;

    public ApiException(String str) {
        super(str);
        this.errorCode = str;
    }
}
