package unnamed

import com.cyravan.app.ApiFormat
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

// Writes a format's single stream into the given output, fetched in pieces by downloadChunked,
// reporting progress. The last two arguments are those of the compiled lambda it stands for (its
// continuation and kind) and are not used.
class FormatDownloadAction(
    private val format: ApiFormat,
    private val progress: ProgressCallback,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (OutputStream) -> Unit {
    override suspend fun invoke(output: OutputStream) {
        MediaDownloader.downloadChunked(format.url, output, { progress.report(it) }, coroutineContext)
    }
}
