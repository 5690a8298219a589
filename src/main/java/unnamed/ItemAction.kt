package unnamed

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.cyravan.app.ApiFormat
import com.cyravan.app.ApiResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The result screen's download button. A video-site format is fetched by YtStreamMuxer on the IO
 * dispatcher, its state kept in the view model's state map under its URL; any other format is
 * handed to the system's DownloadManager and marked in the preferences under its key.
 */
class ItemAction private constructor(
    private val context: Context,
    private val format: ApiFormat,
    private val result: ApiResult,
    private val index: Int,
    private val stateHolder: CouponViewModel?,
    private val prefs: FormatPreferences?,
    private val key: String,
) : ClickableContent {

    constructor(stateHolder: CouponViewModel, context: Context, url: String, format: ApiFormat, result: ApiResult, index: Int) :
        this(context, format, result, index, stateHolder, null, url)

    constructor(context: Context, format: ApiFormat, result: ApiResult, index: Int, prefs: FormatPreferences, key: String) :
        this(context, format, result, index, null, prefs, key)

    override fun invoke(): Any {
        val holder = stateHolder
        if (holder != null) {
            val states = holder.downloadStates
            states.put(key, DownloadingState(0f))
            holder.viewModelScope.launch(Dispatchers.IO) {
                try {
                    YtStreamMuxer(context, format, fileName(), ProgressCallback { states.put(key, DownloadingState(it)) }).run()
                    states.put(key, DownloadedState)
                } catch (e: CancellationException) {
                    states.remove(key)
                    throw e
                } catch (e: Exception) {
                    states.put(key, DownloadFailedState)
                }
            }
        } else {
            val request = DownloadManager.Request(Uri.parse(format.url))
                .setTitle(result.title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "Cyravan/" + fileName())
            context.getSystemService(DownloadManager::class.java)!!.enqueue(request)
            prefs!!.set(key, true)
        }
        return Unit
    }

    // The title with the item's number when the result has several, then quality and extension;
    // characters that file systems refuse become '_'.
    private fun fileName(): String {
        val number = if (result.items.size > 1) " ${index + 1}" else ""
        return "${result.title}$number ${format.quality}.${format.ext}".replace(Regex("[\\\\/:*?\"<>|]"), "_")
    }
}
