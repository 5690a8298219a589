// Stands in for merged Compose runtime / AndroidX helpers (mutableStateOf, ViewTreeViewModelStoreOwner).
package unnamed;

public final class RuntimeHelpers {
    public static <T> MutableState2<T> newMutableState(T initial) {
        return new MutableState2<>(initial);
    }

    /** androidx.lifecycle's ViewTreeViewModelStoreOwner.get: the owner tagged on the view or its nearest ancestor, or null. */
    public static Object findViewModelStoreOwner(android.view.View view) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object owner = ((android.view.View) v).getTag(com.cyravan.app.R.id.view_tree_view_model_store_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
