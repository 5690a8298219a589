package unnamed

import android.net.Uri
import com.cyravan.app.ApiResult
import com.cyravan.app.AppConfig
import com.cyravan.app.PlusStatus
import com.cyravan.app.ResolveRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** CouponViewModel's start-up fetch of /v1/config into appConfig (kind 13); a failure keeps the default. */
class ConfigFetchJob(private val vm: CouponViewModel, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            vm.appConfig.value = withContext(Dispatchers.IO, io("/v1/config", null, ww0(6), null, null, 2)) as AppConfig
        } catch (e: ApiException) {
        }
    }
}

/**
 * Re-checks a saved licence key at start (kind 8): when the server says it is not active, the
 * key is removed and Plus is off. A server that can't be reached keeps it until the next start.
 */
class f(private val key: String, private val vm: CouponViewModel, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val status = withContext(Dispatchers.IO, io("/v1/plus/status", null, ww0(4), key, null, 2)) as PlusStatus
            if (!status.active) {
                PlusStore.saveCode(PlusStore.app, null)
                vm.isPlusActive.value = false
            }
        } catch (e: ApiException) {
            // An error answer refuses the key too; only an unreachable server keeps it.
            if (e.errorCode != "network") {
                PlusStore.saveCode(PlusStore.app, null)
                vm.isPlusActive.value = false
            }
        }
    }
}

/**
 * Looks a link up (kind 3): a video-site link through the extractor, any other through
 * /v1/resolve; sets ResultState, or ErrorState with the lookup's error code.
 */
class LinkLookupJob(private val vm: CouponViewModel, private val link: String, completion: Continuation<*>?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val host = Uri.parse(link).host.orEmpty().lowercase(Locale.ROOT)
        val state = try {
            val result = if (host == "youtu.be" || host == "youtube.com" || host.endsWith(".youtube.com")) {
                withContext(Dispatchers.IO) {
                    suspendCoroutineUninterceptedOrReturn { c -> MediaFormatFetcher(link, null, 1).invoke(this, c) }
                }
            } else {
                val body = PlusStore.json.encodeToString(ResolveRequest.Companion.serializer(), ResolveRequest(link, Locale.getDefault().language))
                withContext(Dispatchers.IO, io("/v1/resolve", body, ww0(7), null, null, 2))
            }
            ResultState(result as ApiResult)
        } catch (e: ApiException) {
            ErrorState(e.errorCode)
        } catch (e: MediaLookupException) {
            ErrorState(e.code)
        }
        // A lookup cancelled by a newer link may still end in an error; only the newest one shows.
        scope.ensureActive()
        vm.uiState.value = state
    }
}
