// Stands in for a merged Kotlin lambda class holding a gesture state (kinds 1 to 3).
package unnamed;

public final class DragCallback {
    public final GestureState owner;
    public final byte kind;

    public DragCallback(GestureState owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
