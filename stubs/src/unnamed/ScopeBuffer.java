// Stands in for the Compose buffer a gesture state's processor edits: its root and a packed offset.
package unnamed;

public final class ScopeBuffer {
    public final Object scope;
    public final long offset;

    public ScopeBuffer(Object scope, long offset) {
        this.scope = scope;
        this.offset = offset;
    }
}
