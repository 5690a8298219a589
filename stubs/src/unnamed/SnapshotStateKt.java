// Stands in for Compose's SnapshotStateKt (mutableStateOf).
package unnamed;

public final class SnapshotStateKt {
    public static <T> MutableState2<T> mutableStateOf(T initial) {
        return new MutableState2<>(initial);
    }
}
