// Stands in for the video-site extractor's exception for when the site asks to sign in to prove
// the client is not a bot.
package unnamed;

public final class BotCheckException extends Exception {
    public BotCheckException(String message) {
        super(message);
    }
}
