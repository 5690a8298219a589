// Stands in for Compose's MutableState (untyped here): every write schedules one recomposition
// of the views that read it (Recomposer).
package unnamed;

public final class MutableState {
    private final java.util.Set<ContentComposeView> readers = Recomposer.newReaders();
    private volatile Object value;

    MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        Recomposer.read(readers);
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        Recomposer.schedule(readers);
    }
// Stands in for Compose runtime's MutableState<T> (smallest version here; the UI stand-in owns
// the runtime).
package unnamed;

public interface MutableState<T> extends ReadableState<T> {
    void setValue(T value);
}
