// Stands in for merged library helpers: androidx.lifecycle's ViewTreeLifecycleOwner.get (UI area).
package unnamed;

import android.view.View;

public class RangeFactory {
    /** The lifecycle owner tagged on the view or its nearest ancestor, or null. */
    public static Object findLifecycleOwner(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(com.cyravan.app.R.id.view_tree_lifecycle_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    public RangeFactory(byte kind) {
    }
}
