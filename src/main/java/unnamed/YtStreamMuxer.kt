/*
 * Saves one media format to the device's downloads and returns its Uri. A format with no separate
 * audio URL goes straight through saveToDownloads, with a MIME type picked from its extension.
 * Otherwise, video and audio are downloaded in chunks into temp files under cacheDir/yt, muxed
 * into a third temp file, and that file is saved as video/mp4. Progress is reported to one
 * callback throughout, tagged 0 for video and 1 for audio, with a null report before muxing.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.cyravan.app.ApiFormat
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.coroutineContext

class YtStreamMuxer(
    private val context: Context,
    private val format: ApiFormat,
    private val title: String,
    private val progress: ProgressCallback
) {
    suspend fun run(): Uri {
        val tempDir = File(context.cacheDir, "yt")
        tempDir.mkdirs()
        val temps = mutableListOf<File>()
        try {
            val audioUrl = format.audioUrl
            if (audioUrl == null) {
                // Any extension other than m4a or webm falls back to video/mp4.
                val mime = if (format.ext == "m4a") "audio/mp4" else if (format.ext == "webm") "video/webm" else "video/mp4"
                return MediaDownloader().saveToDownloads(
                    context,
                    title,
                    mime,
                    FormatDownloadAction(format, progress, null, 14)
                )
            }
            // Separate video and audio streams are downloaded to temp files and muxed into one file
            val vt = File.createTempFile("ytv", ".mp4", tempDir)
            // Each file is recorded right after it is created, so the finally block removes it
            // even if a later step throws.
            temps.add(vt)
            val at = File.createTempFile("yta", ".m4a", tempDir)
            temps.add(at)
            val mt = File.createTempFile("ytm", ".mp4", tempDir)
            temps.add(mt)
            FileOutputStream(vt).use {
                MediaDownloader.downloadChunked(
                    format.url,
                    it,
                    ProgressListener(progress, 0),
                    coroutineContext
                )
            }
            FileOutputStream(at).use {
                MediaDownloader.downloadChunked(
                    audioUrl,
                    it,
                    ProgressListener(progress, 1),
                    coroutineContext
                )
            }
            // The null report marks the switch from downloading to muxing.
            progress.report(null)
            MediaDownloader.muxAudioVideo(vt, at, mt)
            return MediaDownloader().saveToDownloads(
                context,
                title,
                "video/mp4",
                FileUploadAction(mt, null, 1)
            )
        } finally {
            // Runs after success, failure or cancellation, so the muxed copy is deleted only after
            // saveToDownloads has returned.
            for (t in temps) t.delete()
        }
    }
}
