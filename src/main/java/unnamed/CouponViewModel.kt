/*
 * Holds the observable state behind a coupon and Plus sheet: the UI state, the app config, whether
 * Plus is active, and a download state map. On creation it launches a config fetch job and, when a
 * code is already saved, a second job that is given that code. handleDeepLink parses a link and
 * starts a lookup job, replacing any earlier one. redeemCoupon sanitizes the pasted text and
 * checks it against two patterns. Depending on which pattern matches, it calls the status or
 * redeem endpoint on the IO dispatcher, saves the resulting key and turns isPlusActive on.
 */
package unnamed

import android.content.Context

import com.cyravan.app.AppConfig
import com.cyravan.app.PlusLicense
import com.cyravan.app.PlusStatus
import com.cyravan.app.RedeemBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.Locale
import java.util.regex.Pattern

class CouponViewModel : ViewModel() {

    @JvmField
    val uiState = SnapshotStateKt.mutableStateOf<ModalSheetState>(IdleState)

    @JvmField
    val appConfig = SnapshotStateKt.mutableStateOf(AppConfig())

    @JvmField
    val isPlusActive = SnapshotStateKt.mutableStateOf(PlusStore.savedCode != null)

    @JvmField
    val couponError = SnapshotStateKt.mutableStateOf<String?>(null)

    @JvmField
    var pendingJob: Job? = null

    @JvmField
    val downloadStates = SnapshotStateMap()

    init {
        viewModelScope.launch(block = ConfigFetchJob(this, null, 13))

        PlusStore.savedCode?.let { expDate ->
            viewModelScope.launch(block = f(expDate, this, null, 8.toByte()))
        }
    }

    fun handleDeepLink(link: String) {
        UrlUtils.parseUrl(link)?.let {
            // Cancelling first leaves only the newest lookup running, so two links opened quickly
            // do not both launch lookups.
            pendingJob?.cancel(null)
            uiState.value = LoadingState

            pendingJob = viewModelScope.launch(
                block = LinkLookupJob(this, it, null, 3)
            )
        } ?: run {
            // An unparseable link does not cancel pendingJob, so a lookup that is already running
            // keeps going.
            uiState.value = ErrorState("invalid_url")
        }
    }

    /*
    Removes whitespace from the pasted text and upper-cases it, then treats it either as an
    existing license key (checked against the status endpoint) or as a coupon to redeem.

    Returns null on success, otherwise an error code.
     */
    suspend fun redeemCoupon(context: Context, couponCode: String): String? {
        val builder = StringBuilder()
        for (i in 0 until couponCode.length) {
            val c = couponCode[i]
            if (!f4.r(c)) {
                builder.append(c)
            }
        }
        // Locale.ROOT keeps the case mapping independent of the device locale. take(64) is applied
        // after the filtering, so an 80-character paste keeps only its first 64 remaining
        // characters.
        val sanitizedCoupon = builder.toString().uppercase(Locale.ROOT).take(64)

        try {
            // Order matters here: text matching both patterns is handled as a license key, never
            // redeemed as a coupon.
            return when {
                (CouponPatterns.licenseKey.toPattern() as Pattern).matcher(sanitizedCoupon).matches() -> {
                    val status = fu1.L(
                        Dispatchers.IO,
                        io("/v1/plus/status", null, ww0(4.toByte()), sanitizedCoupon, null, 2.toByte())
                    ) as PlusStatus

                    // An inactive key saves nothing and returns the same error code as text that
                    // matches neither pattern.
                    if (status.active) {
                        PlusStore.saveCode(context, sanitizedCoupon)
                        isPlusActive.value = true
                        couponError.value = status.expiresAt
                        null
                    } else {
                        "invalid_coupon"
                    }
                }
                (CouponPatterns.coupon.toPattern() as Pattern).matcher(sanitizedCoupon).matches() -> {
                    val body = PlusStore.json.encodeToString(
                        RedeemBody.Companion.serializer(),
                        RedeemBody(sanitizedCoupon)
                    )
                    val license = fu1.L(
                        Dispatchers.IO,
                        io("/v1/plus/redeem", body, ww0(5.toByte()), null, null, 2.toByte())
                    ) as PlusLicense

                    // The server-issued licenseKey is saved, not the coupon text the user entered.
                    PlusStore.saveCode(context, license.licenseKey)
                    isPlusActive.value = true
                    couponError.value = license.expiresAt
                    null
                }
                else -> {
                    "invalid_coupon"
                }
            }
        } catch (e: ApiException) {
            // Only ApiException becomes an error code; any other exception propagates to the
            // caller.
            return e.errorCode
        }
    }

    fun isPlus(): Boolean {
        return isPlusActive.value
    }
}
