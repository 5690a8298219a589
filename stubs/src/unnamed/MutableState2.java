// Stands in for Compose's snapshot mutable state (mutableStateOf / SnapshotMutableStateImpl):
// a value holder; every write schedules one recomposition of the views that read it (Recomposer).
package unnamed;

public final class MutableState2<T> implements MutableState<T> {
    private final java.util.Set<ContentComposeView> readers = Recomposer.newReaders();
    private volatile T value;

    public MutableState2(T value) {
        this.value = value;
    }

    /** The policy (DefaultSpec) is accepted as Compose takes it; every write counts as a change here. */
    public MutableState2(T value, Object policy) {
        this.value = value;
    }

    public T getValue() {
        Recomposer.read(readers);
        return value;
    }

    public void setValue(T value) {
        this.value = value;
        Recomposer.schedule(readers);
    }
}
