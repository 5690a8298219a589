// Stands in for merged AndroidX helpers (ViewTreeViewModelStoreOwner).
package unnamed;

public final class RuntimeHelpers {
    /** androidx.lifecycle's ViewTreeViewModelStoreOwner.get: the owner tagged on the view or its nearest ancestor, or null. */
    public static Object findViewModelStoreOwner(android.view.View view) {
        return findTagged(view, com.cyravan.app.R.id.view_tree_view_model_store_owner);
    }

    /** The tag under the key on the view or its nearest ancestor that has one, or null. */
    public static Object findTagged(android.view.View view, int key) {
        for (Object v = view; v instanceof android.view.View; v = ((android.view.View) v).getParent()) {
            Object owner = ((android.view.View) v).getTag(key);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
