// Stands in for Compose's Composer.Companion (Composer.Empty: nothing remembered at a position).
package unnamed;

public final class ComposerConstants {
    public static final EmptyMarker EMPTY = new EmptyMarker();
}
