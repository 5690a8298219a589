/*
 * Reads the format's mark from FormatPreferences and draws the matching label.
 */
package unnamed;

import com.cyravan.app.R;

/**
 * The download button's label for another site's format: queued once handed to the download
 * manager.
 */
public final class ItemLabel implements ComposableFunction {
    public final FormatPreferences prefs;
    public final String key;

    public ItemLabel(FormatPreferences prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Only a TRUE mark counts; an absent (null) or false mark shows the plain download text.
        // Reading through the snapshot map redraws the label when ItemAction sets the mark.
        int label = Boolean.TRUE.equals(prefs.get(key)) ? R.string.download_queued : R.string.download;
        TextComposables.text(UiHelpers.stringResource(label, composer), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
