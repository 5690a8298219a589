// Stands in for Compose's Modifier companion, the empty modifier.
package unnamed;

import android.view.View;

public final class ModifierCompanion implements ModifierChain {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    @Override
    public void applyTo(View view) {
    }
}
