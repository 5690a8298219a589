/*
 * Chooses the download button's text from the format's state and draws it: a percentage while
 * downloading, a saving text while the progress is null, and then a done or failed text.
 */
package unnamed;

import com.cyravan.app.R;

/**
 * The download button's label for a video-site format: its download state as text.
 */
public final class StateLabel implements ComposableFunction {
    public final ModalSheetState state;
    // The compiled lambda's kind; the result screen's button (1) is the only one.
    public final byte kind;

    public StateLabel(ModalSheetState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        String label;
        if (state instanceof DownloadingState) {
            // Progress runs from 0 to 1 and is rounded to a whole percent; for example, 0.456 ×
            // 100 = 45.6 rounds to 46, which is formatted into the downloading string.
            Float progress = ((DownloadingState) state).progress;
            label = progress == null
                    ? UiHelpers.stringResource(R.string.saving, composer)
                    : String.format(UiHelpers.stringResource(R.string.downloading, composer), Math.round(progress * 100));
        } else if (state instanceof DownloadedState) {
            label = UiHelpers.stringResource(R.string.downloaded, composer);
        } else if (state instanceof DownloadFailedState) {
            label = UiHelpers.stringResource(R.string.download_failed, composer);
        } else {
            // Any other state, IdleState or null included, shows the plain download text.
            label = UiHelpers.stringResource(R.string.download, composer);
        }
        TextComposables.text(label, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}
