// Stands in for Compose's mutableStateOf as the first commit's Java calls it.
package unnamed;

public final class StateFactory {
    public static <T> MutableState<T> create(T initial) {
        return new MutableState2<>(initial);
    }
}
