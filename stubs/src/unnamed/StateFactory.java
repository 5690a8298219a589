// Stands in for Compose's mutableStateOf (the UI helper writes the runtime).
package unnamed;

public final class StateFactory {
    public static <T> MutableState<T> create(T value) {
        return new MutableState<>(value);
    }
}
