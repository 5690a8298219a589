// Stands in for merged Compose runtime / AndroidX helpers (mutableStateOf, ViewTreeViewModelStoreOwner).
package unnamed;

public final class RuntimeHelpers {
    public static <T> MutableState2<T> newMutableState(T initial) {
        return new MutableState2<>(initial);
    }
}
