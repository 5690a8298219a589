// Stands in for Compose's MutableState (untyped here): every write schedules one recomposition.
package unnamed;

public final class MutableState {
    private volatile Object value;

    MutableState(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        Recomposer.schedule();
    }
}
