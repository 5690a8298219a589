// Stands in for a Compose value of the gesture state's processor: its root, a packed offset and an optional range.
package unnamed;

public final class ScopeValue {
    public final Object scope;
    public final long offset;
    public final Object range;

    public ScopeValue(Object scope, long offset, Object range) {
        this.scope = scope;
        this.offset = offset;
        this.range = range;
    }
}
