// Stands in for Compose's ComposeUiNode.Companion.
package unnamed;

public final class ComposerSupport {
    public static final ComposerSupport HELPER = new ComposerSupport();
}
