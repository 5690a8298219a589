// Stands in for a merged Kotlin lambda class of the insets node (kind 0 its provided value, kind 1 its insets observer).
package unnamed;

public final class InsetsCallback {
    public final ConsumedInsetsModifier owner;
    public final byte kind;

    public InsetsCallback(ConsumedInsetsModifier owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
