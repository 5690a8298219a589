// Stands in for Compose's mutableStateOf as the first commit's Java calls it.
package unnamed;

public final class StateFactory {
    public static MutableState create(Object initial) {
        return new MutableState(initial);
    public static <T> MutableState<T> create(T value) {
        return new MutableState<T>() {
            private T held = value;

            public T getValue() {
                return held;
            }

            public void setValue(T next) {
                held = next;
            }
        };
    }
}
