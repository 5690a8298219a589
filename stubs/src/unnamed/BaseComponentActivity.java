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
    private final Map<Class<?>, ViewModel> viewModelStore = new HashMap<>();

    /** The store's view model of this class, made by create on first use. */
    public final <T extends ViewModel> T viewModel(Class<T> type, Supplier<T> create) {
        return type.cast(viewModelStore.computeIfAbsent(type, key -> create.get()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!isChangingConfigurations()) {
            for (ViewModel viewModel : viewModelStore.values()) {
                viewModel.clear();
            }
            viewModelStore.clear();
        }
    }
}
