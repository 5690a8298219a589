// Stands in for a merged Compose class (kind 6): a processor holding a value and the buffer built from it.
package unnamed;

public final class ValueProcessor {
    public final byte kind;
    public ScopeValue value;
    public ScopeBuffer buffer;

    public ValueProcessor(byte kind, boolean flag) {
        this.kind = kind;
    }
}
