// Stands in for Compose's MutableState (the UI helper writes the runtime; this is the smallest version, a value holder).
package unnamed;

public final class MutableState<T> {
    private T value;

    public MutableState(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
