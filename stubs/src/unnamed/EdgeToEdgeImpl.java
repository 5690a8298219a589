// Stands in for androidx.activity's EdgeToEdgeImpl.
package unnamed;

import android.view.View;
import android.view.Window;

public interface EdgeToEdgeImpl {
    void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);

    void adjustCutoutMode(Window window);
}
