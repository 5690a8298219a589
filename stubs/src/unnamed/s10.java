// Stands in for Compose's SnapshotStateKt (mutableStateOf).
package unnamed;

public final class s10 {
    public static <T> MutableState2<T> E(T initial) {
        return new MutableState2<>(initial);
    }
}
