// Stands in for the body of androidx.activity's enableEdgeToEdge: picks light or dark bars from
// each style's dark-mode test and hands them to the implementation.
package unnamed;

import android.app.Activity;
import android.view.View;

public final class EdgeToEdgeSetup implements Runnable {
    private final EdgeToEdgeImpl impl;
    private final BarStyle statusBarStyle;
    private final BarStyle navigationBarStyle;
    private final Activity activity;
    private final View view;

    public EdgeToEdgeSetup(EdgeToEdgeImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        boolean statusBarIsDark = statusBarStyle.detectDarkMode.invoke(view.getResources());
        boolean navigationBarIsDark = navigationBarStyle.detectDarkMode.invoke(view.getResources());
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view, statusBarIsDark, navigationBarIsDark);
    }
}
