package unnamed;

import android.content.Context;

import com.cyravan.app.ApiFormat;
import com.cyravan.app.ApiMediaItem;
import com.cyravan.app.ApiResult;
import com.cyravan.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lists the formats of a media item that have an https URL, each with its type label and an action button.
 */
public final class MediaFormatItemContent implements ComposableFunction {
    public final ApiResult result;
    public final int index;
    public final ApiMediaItem item;
    public final CouponViewModel playbackStates;
    public final Context context;
    public final FormatPreferences preferredFormats;

    public MediaFormatItemContent(
            ApiResult result,
            int index,
            ApiMediaItem item,
            CouponViewModel playbackStates,
            Context context,
            FormatPreferences preferredFormats
    ) {
        this.result = result;
        this.index = index;
        this.item = item;
        this.playbackStates = playbackStates;
        this.context = context;
        this.preferredFormats = preferredFormats;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ComposeSetter setModifier = DefaultSpec.MODIFIER;
        ComposeSetter setKeyHash = DefaultSpec.KEY_HASH;
        ComposeSetter setLocalMap = DefaultSpec.LOCAL_MAP;
        ComposeSetter setMeasurePolicy = DefaultSpec.MEASURE_POLICY;
        ComposeScope columnScope = (ComposeScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flagsArg).intValue();
        columnScope.getClass();
        // The body runs only when the composer agrees, based on bit 1 and on whether flags & 17
        // differs from 16. Otherwise the group is skipped and the previous output stays.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ModifierChain modifier = StreamCopier.padding(
                    ModifierCompanion.INSTANCE,
                    12.0F
            );
            MeasurePolicy policy = MeasurePolicies.rememberMeasurePolicy(Arrangement.TOP, composer, 0);
            int hash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocals();
            ModifierChain mat = ComposedModifierKt.materialize(composer, modifier);
            ComposerSupport.HELPER.getClass();
            // Opens the column node: a new one while inserting, the existing one otherwise. The
            // matching close is the final endReplaceableGroup(true).
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(setMeasurePolicy, composer, policy);
            ComposeUpdater.set(setLocalMap, composer, localMap);
            ComposeUpdater.set(setKeyHash, composer, hash);
            ComposeUpdater.endUpdate(composer);
            ComposeUpdater.set(setModifier, composer, mat);
            // The label appears only for multi-item results. For example, index 0 of 3 items shows
            // "1 / 3". Each branch opens a group with its own key so the composer can tell them
            // apart, and both are closed by the shared endReplaceableGroup(false).
            if (this.result.items.size() > 1) {
                composer.startReplaceableGroup(2077542213);
                int i = this.index;
                String string = (i + 1) + " / " + this.result.items.size();
                TextComposables.text(
                        string, null, 0L, 0L, null, 0L, 0L,
                        0,
                        false,
                        0,
                        0,
                        ((Typography) composer.consume(LocalTypography.INSTANCE)).bodySmall,
                        composer,
                        0,
                        131070
                );
            } else {
                composer.startReplaceableGroup(-20616267);
            }

            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(2077548047);
            StaticLocal unusedLocal = StaticLocals.DEFAULT;
            // Formats with a null URL or a non-https URL are never shown. If none remain, no rows
            // are emitted, but the list group is still opened and closed.
            ArrayList withUrls = new ArrayList<>();
            for (Object candidate : this.item.formats) {
                String candidateUrl = ((ApiFormat) candidate).url;
                if (candidateUrl != null && candidateUrl.startsWith("https://")) {
                    withUrls.add(candidate);
                }
            }
            for (ApiFormat f : (List<ApiFormat>) CollectionsKt.sortedWith(withUrls, new FormatComparator((byte) 7))) {
                // For example, index 0 and format id "137" give the key "0:137". The same format
                // id under another item index gets a separate key.
                String prefKey = this.index + ":" + f.formatId;
                ModifierElement mod = ModifierElements.BASE;
                Alignment align = DefaultSpec.CONTENT_ALIGNMENT;
                BoxPolicy box = BoxMeasure.rememberBox(Alignment.TOP_START, align, composer, 54);
                int hash1 = Long.hashCode(composer.compoundKeyHash);
                LocalMap map1 = composer.currentCompositionLocals();
                ModifierChain mat1 = ComposedModifierKt.materialize(composer, mod);
                ComposerSupport.HELPER.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }

                ComposeUpdater.set(setMeasurePolicy, composer, box);
                ComposeUpdater.set(setLocalMap, composer, map1);
                ComposeUpdater.set(setKeyHash, composer, hash1);
                ComposeUpdater.endUpdate(composer);
                ComposeUpdater.set(setModifier, composer, mat1);
                String typeLabelRes;
                // Audio plus video gives the video label, audio alone the audio label, and video
                // alone the video-only label. A format with neither is labelled as a photo. Each
                // branch has its own group key.
                if (f.hasVideo && f.hasAudio) {
                    composer.startReplaceableGroup(-1617154687);
                    typeLabelRes = UiHelpers.stringResource(R.string.video, composer);
                    composer.endReplaceableGroup(false);
                } else if (f.hasAudio) {
                    composer.startReplaceableGroup(-1617152991);
                    typeLabelRes = UiHelpers.stringResource(R.string.audio, composer);
                    composer.endReplaceableGroup(false);
                } else if (f.hasVideo) {
                    composer.startReplaceableGroup(-1617149754);
                    typeLabelRes = UiHelpers.stringResource(R.string.video_only, composer);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1617151263);
                    typeLabelRes = UiHelpers.stringResource(R.string.photo, composer);
                    composer.endReplaceableGroup(false);
                }

                // The extension is upper-cased with Locale.ROOT so the text does not change with
                // the device locale. For example, "mp4" always becomes "MP4".
                TextComposables.text(
                        typeLabelRes + " · " + f.quality + " · " + f.ext.toUpperCase(Locale.ROOT),
                        new TextMetrics(1.0F, true), 0L, 0L, null, 0L, 0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        262140
                );
                boolean isYt = Intrinsics.areEqual(this.result.platform, "youtube");
                EmptyMarker saver = ComposerConstants.EMPTY;
                String url;
                // The button stays enabled while the URL has no download state or is idle. Using |
                // rather than || makes every changed() call run on each pass. The action is
                // rebuilt when any input changed or when nothing has been remembered yet.
                if (isYt && f.formatId.startsWith("yt-")) {
                    composer.startReplaceableGroup(-1362990088);
                    url = f.url;
                    CouponViewModel stateHolder = this.playbackStates;
                    ModalSheetState state = (ModalSheetState) stateHolder.downloadStates.get(url);
                    // A null state counts as idle, so a format that has never been downloaded can
                    // be clicked.
                    boolean enabled = state == null || state.equals(IdleState.INSTANCE);
                    boolean changed = composer.changedInstance(stateHolder) | composer.changedInstance(this.context) | composer.changed(url) | composer.changedInstance(f) | composer.changedInstance(this.result) | composer.changed(this.index);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == saver) {
                        cached = new ItemAction(
                                stateHolder,
                                this.context,
                                url,
                                f,
                                this.result,
                                this.index
                        );
                        composer.updateRememberedValue(cached);
                    }
                    ClickHandler.clickable(
                            (ClickableContent) cached,
                            null,
                            enabled,
                            null,
                            null,
                            null,
                            ComposableLambdas.composableLambda(-1544898769, new StateLabel(state, (byte) 1), composer),
                            composer,
                            805306368,
                            506
                    );
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(-1361612851);
                    // In this branch url holds the preference key rather than a real URL.
                    url = prefKey;
                    FormatPreferences prefs = this.preferredFormats;
                    // Clicking stays enabled until the preference for this key is exactly TRUE. A
                    // missing or FALSE entry keeps it enabled.
                    boolean notPreferred = !Intrinsics.areEqual(prefs.get(url), Boolean.TRUE);
                    boolean changed1 = composer.changedInstance(this.context) | composer.changedInstance(f) | composer.changedInstance(this.result) | composer.changed(this.index) | composer.changed(prefs) | composer.changed(url);
                    Object cached1 = composer.rememberedValue();
                    if (changed1 || cached1 == saver) {
                        // Uses the preference-based ItemAction constructor, remembered under the
                        // same rebuild rule as the download branch.
                        cached1 = new ItemAction(this.context, f, this.result, this.index, prefs, url);
                        composer.updateRememberedValue(cached1);
                    }
                    ClickHandler.clickable(
                            (ClickableContent) cached1,
                            null,
                            notPreferred,
                            null,
                            null,
                            null,
                            ComposableLambdas.composableLambda(1231310598, new ItemLabel(prefs, url), composer),
                            composer,
                            805306368,
                            506
                    );
                    composer.endReplaceableGroup(false);
                }

                // Closes the box node opened for this format.
                composer.endReplaceableGroup(true);
            }

            // Closes the list group, and the next call closes the column node.
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
