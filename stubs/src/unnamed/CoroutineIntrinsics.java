// Stands in for merged Kotlin coroutine intrinsics (kotlin.ResultKt and friends).
package unnamed;

public final class CoroutineIntrinsics {
    /** Rethrows the exception of a failed Result; a success value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** androidx.savedstate's ViewTreeSavedStateRegistryOwner.get: the owner tagged on the view or its nearest ancestor, or null. */
    public static Object findSavedStateRegistryOwner(android.view.View view) {
        return RuntimeHelpers.findTagged(view, com.cyravan.app.R.id.view_tree_saved_state_registry_owner);
    }
}
