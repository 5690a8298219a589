// Stands in for androidx.activity's SystemBarStyle.auto detectDarkMode lambda: (Resources) -> Boolean,
// true when the configuration is in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class StyleCallback implements Function1<Resources, Boolean> {
    private final byte kind;

    public StyleCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
