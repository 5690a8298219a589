/*
 * Composes the main screen: a typed link or newly shared text goes to
 * CouponViewModel.handleDeepLink, and its uiState picks what is drawn below them. Values that must
 * outlive a recomposition are held in remembered slots that are read in a fixed order. After the
 * lookup come the Plus coupon entry, ads from appConfig when Plus is off, a donate button and an
 * update notice. ad fetches each creative image once in the background, and the helpers at the end
 * wrap remembering, strings, text and buttons.
 */
package unnamed

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri

import com.cyravan.app.AdCreative
import com.cyravan.app.ApiMediaItem
import com.cyravan.app.ApiResult
import com.cyravan.app.MainActivity
import com.cyravan.app.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.net.URL

/**
 * The main screen: a link (shared into the activity or typed) looked up by the view model, the
 * lookup's state or result, the Plus entry, and the app configuration (ads, donate link, update
 * notice). kind is the compiled lambda's kind; the activity's content (0) is the only one.
 */
class ActivityContent(@JvmField val activity: MainActivity, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, flagsArg: Any?): Any? {
        val composer = composerArg as Composer
        val flags = (flagsArg as Number).toInt()
        // When the composer reports nothing to redraw, the whole body is skipped and its group
        // closed, so no state is read.
        if (!composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        // One view model per view-model store, so it outlives recompositions.
        val viewModel = activity.viewModel(CouponViewModel::class.java) { CouponViewModel() }
        // Each new shared text is looked up once, as a LaunchedEffect keyed on it would.
        val shared = activity.sharedText.value as String?
        if (composer.changed(shared) && shared != null) {
            viewModel.handleDeepLink(shared)
        }
        // Each remember takes the composer's next slot, so these five calls must stay
        // unconditional and in this order; moving one into a branch would hand it another's value.
        val link = remember(composer) { MutableState2("") }
        val coupon = remember(composer) { MutableState2("") }
        val refusal = remember(composer) { MutableState2<String?>(null) }
        val images = remember(composer) { SnapshotStateMap() }
        // Each result keeps its own download marks, keyed by item index and format id.
        val preferences = remember(composer) { HashMap<ApiResult, FormatPreferences>() }

        // Opens the screen's node, created on first composition and reused after that; the
        // endReplaceableGroup(true) at the end of invoke closes it.
        composer.startNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        ComposeUpdater.set(DefaultSpec.MODIFIER, composer, StreamCopier.padding(ModifierCompanion.INSTANCE, 16f))
        TextComposables.textField(link.value, { link.value = it }, string(R.string.link_hint, composer), composer)
        button(string(R.string.look_up, composer), composer) { viewModel.handleDeepLink(link.value) }

        // Each state opens a group under its own key, so a change of state replaces the content
        // instead of reusing the old branch's slots; the single end call after the when closes
        // whichever group was opened.
        when (val state = viewModel.uiState.value) {
            is LoadingState -> {
                composer.startReplaceableGroup(-1051634305)
                text(string(R.string.loading, composer), composer)
            }
            is ErrorState -> {
                composer.startReplaceableGroup(-1051631118)
                text(activity.getString(R.string.error_code, state.code), composer)
            }
            is ResultState -> {
                composer.startReplaceableGroup(-1051627700)
                state.result.items.forEachIndexed { index, item ->
                    composer.startReplaceableGroup(index)
                    // getOrPut gives each result its own FormatPreferences the first time it is
                    // shown and the same one on later recompositions, so a queued mark stays; the
                    // group keyed by index keeps each item's slots apart.
                    MediaFormatItemContent(state.result, index, item as ApiMediaItem, viewModel, activity, preferences.getOrPut(state.result) { FormatPreferences() })
                        .invoke(ComposeScope.INSTANCE, composer, 0)
                    composer.endReplaceableGroup(false)
                }
            }
            else -> {
                composer.startReplaceableGroup(-1051624562)
                text(string(R.string.idle_hint, composer), composer)
            }
        }
        composer.endReplaceableGroup(false)

        // The Plus entry: a key or coupon checked by the view model; a refusal shows its code.
        if (!viewModel.isPlus()) {
            composer.startReplaceableGroup(1524905367)
            TextComposables.textField(coupon.value, { coupon.value = it }, string(R.string.coupon_hint, composer), composer)
            button(string(R.string.redeem, composer), composer) {
                val code = coupon.value
                // The code is read before the launch, so typing during the request does not change
                // what is sent; whatever redeemCoupon returns, a code or null, replaces the shown
                // refusal.
                viewModel.viewModelScope.launch { refusal.value = viewModel.redeemCoupon(activity, code) }
            }
            refusal.value?.let { text(activity.getString(R.string.coupon_refused, it), composer) }
        } else {
            // An empty group in the Plus case keeps the group count matched for the end call
            // below.
            composer.startReplaceableGroup(1524912043)
        }
        composer.endReplaceableGroup(false)

        val config = viewModel.appConfig.value
        // Ads show only while ads are enabled and Plus is off; the creatives are drawn in the slot
        // map's iteration order.
        if (config.ads.enabled && !viewModel.isPlus()) {
            composer.startReplaceableGroup(-409877712)
            for (creative in config.ads.slots.values) {
                ad(creative as AdCreative, images, viewModel, composer)
            }
        } else {
            composer.startReplaceableGroup(-409871019)
        }
        composer.endReplaceableGroup(false)
        // A donate URL without a label shows the URL itself as the button text.
        config.donate.url?.let { url -> button(config.donate.label ?: url, composer) { open(url) } }
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
        // Any difference counts, not just a newer version: installed 1.2.0 with latest_version
        // 1.1.0 still shows the notice.
        if (config.latest_version != null && config.latest_version != version) {
            text(activity.getString(R.string.update_available, config.latest_version), composer)
        }
        composer.endReplaceableGroup(true)
        return Unit
    }

    // One ad: its alt text over its image, in a box of the creative's size; a click opens its
    // link. The image is fetched once in the background (a blank one stands in until then or
    // when it fails).
    private fun ad(creative: AdCreative, images: SnapshotStateMap, viewModel: CouponViewModel, composer: Composer) {
        // A transparent placeholder is put in before the fetch starts, so later recompositions
        // find an entry and start no second fetch; when the fetch fails, the placeholder stays and
        // nothing retries.
        val imageUrl = creative.imageUrl
        if (imageUrl != null && images.get(imageUrl) == null) {
            images.put(imageUrl, ColorDrawable(Color.TRANSPARENT))
            viewModel.viewModelScope.launch {
                val drawable = withContext(Dispatchers.IO) {
                    // Any exception while opening or decoding becomes null, as does a stream that
                    // decodeStream cannot read.
                    runCatching { URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
                }
                drawable?.let { images.put(imageUrl, BitmapDrawable(activity.resources, it)) }
            }
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode()
        } else {
            composer.useNode()
        }
        val size = SizeKt.size(ModifierCompanion.INSTANCE, creative.width.toFloat(), creative.height.toFloat())
        // A creative without a clickUrl is still clickable, but the click does nothing.
        ComposeUpdater.set(DefaultSpec.MODIFIER, composer, ClickHandler.clickableModifier(size, ClickableContent { creative.clickUrl?.let { open(it) } }))
        creative.alt?.let { text(it, composer) }
        (imageUrl?.let { images.get(it) } as Drawable?)?.let { MediaDownloader().DrawableCanvas(it) }
        composer.endReplaceableGroup(true)
    }

    private fun open(url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/**
 * Returns the composer's next remembered value and calls make only when that slot is still empty,
 * so the value survives recomposition.
 */
private fun <T> remember(composer: Composer, make: () -> T): T {
    var value = composer.rememberedValue()
    // The slot is compared by identity with the empty marker, so a remembered null is kept rather
    // than made again.
    if (value === ComposerConstants.EMPTY) {
        value = make()
        composer.updateRememberedValue(value)
    }
    @Suppress("UNCHECKED_CAST")
    return value as T
}

private fun string(id: Int, composer: Composer): String = UiHelpers.stringResource(id, composer)

private fun text(text: String, composer: Composer) {
    TextComposables.text(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 131070)
}

private fun button(label: String, composer: Composer, onClick: () -> Unit) {
    ClickHandler.clickable(
        ClickableContent { onClick() },
        null,
        true,
        null,
        null,
        null,
        ComposableLambdas.composableLambda(label.hashCode(), { _: Any?, c: Any?, _: Any? -> text(label, c as Composer) }, composer),
        composer,
        805306368,
        506
    )
}
