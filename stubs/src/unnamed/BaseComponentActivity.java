// Stands in for androidx.activity.ComponentActivity: an Activity that is its own lifecycle owner,
// view-model store owner and saved-state registry owner (MainActivity tags its decor view with
// itself for each). The view-model store keeps one view model per class until the activity is
// finished, when each is cleared.
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class BaseComponentActivity extends Activity {
    private final Map<Class<?>, uv1> viewModelStore = new HashMap<>();

    /** The store's view model of this class, made by create on first use. */
    public final <T extends uv1> T viewModel(Class<T> type, Supplier<T> create) {
        return type.cast(viewModelStore.computeIfAbsent(type, key -> create.get()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            for (uv1 viewModel : viewModelStore.values()) {
                viewModel.clear();
            }
            viewModelStore.clear();
        }
    }
}
