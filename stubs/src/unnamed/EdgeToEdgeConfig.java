// Stands in for androidx.activity's EdgeToEdge file: the default navigation-bar scrims and the
// cached implementation for this SDK level.
package unnamed;

import android.graphics.Color;

public final class EdgeToEdgeConfig {
    public static final int defaultLightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int defaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static EdgeToEdgeBase impl;
}
