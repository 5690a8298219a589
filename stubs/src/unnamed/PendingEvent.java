// Stands in for a merged Kotlin lambda class; kind 11 is an empty callback.
package unnamed;

public final class PendingEvent implements ProgressCallback2 {
    public final byte kind;

    public PendingEvent(byte kind) {
        this.kind = kind;
    }

    @Override
    public void place(Object value) {
    }
}
