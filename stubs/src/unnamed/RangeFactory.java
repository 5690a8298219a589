// Stands in for merged library helpers: androidx.lifecycle's ViewTreeLifecycleOwner.get (UI area).
package unnamed;

import android.view.View;

public class RangeFactory {
    /** The lifecycle owner tagged on the view or its nearest ancestor, or null. */
    public static Object findLifecycleOwner(View view) {
        return RuntimeHelpers.findTagged(view, com.cyravan.app.R.id.view_tree_lifecycle_owner);
    }

    public RangeFactory(byte kind) {
    }
}
