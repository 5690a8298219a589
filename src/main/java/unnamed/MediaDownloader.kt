/*
 * Fetches media over HTTPS, either in one request or in byte-range pieces, joins a separate video
 * file and audio file into one MP4, and saves output into the shared Downloads collection through
 * MediaStore. It also has a composable that paints a Drawable. downloadChunked reads every piece
 * through openMediaStream and writes into any OutputStream, such as the one saveToDownloads passes
 * to its write callback. muxAudioVideo works only on local files and holds its MediaMuxer and
 * extractors only for the length of one call.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import kotlinx.coroutines.ensureActive
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext

class MediaDownloader {
    companion object {
        // Opens a stream only for HTTPS addresses on googlevideo.com hosts.
        @JvmStatic
        @Throws(IOException::class)
        fun openMediaStream(url: String): InputStream {
            val u = URL(url)
            // The check runs before any connection is opened, so a rejected URL causes no traffic.
            // The leading dot means a bare googlevideo.com host is rejected too.
            if (u.protocol != "https" || !u.host.endsWith(".googlevideo.com")) {
                throw IOException("unexpected host")
            }
            val c = u.openConnection() as HttpURLConnection
            c.connectTimeout = 15000
            c.readTimeout = 30000
            // Reading responseCode sends the request. A 206 reply to a range request passes this
            // check.
            if (c.responseCode !in 200..299) {
                c.disconnect()
                throw IOException("http " + c.responseCode)
            }
            // The caller owns this stream and closes it, as downloadChunked does with use.
            return c.inputStream
        }

        // When the URL carries its size in clen=, the bytes are fetched in 8 MiB
        // pieces with &range=, reporting progress after each piece.
        @JvmStatic
        fun downloadChunked(
            urlText: String,
            output: OutputStream,
            tracker: (Float) -> Unit,
            callerContext: CoroutineContext,
        ) {
            // The [?&] prefix means only a real clen query parameter matches, not a name such as
            // xclen.
            val sizePattern = Regex("[?&]clen=(\\d+)")
            val clen = sizePattern
                .find(urlText)
                ?.groupValues
                ?.get(1)
                ?.toLongOrNull()
            // No clen, or one too large for a Long (toLongOrNull gives null), falls back to one
            // plain request. Progress then jumps straight to 1.
            if (clen == null) {
                openMediaStream(urlText).use { it.copyTo(output) }
                tracker(1f)
                return
            }
            val chunkSize = 8L * 1024 * 1024
            var offset = 0L
            while (offset < clen) {
                // Cancellation of the caller's job is seen only between pieces, not while a piece
                // is copying.
                callerContext.ensureActive()
                // The range end is inclusive. For clen 20971520 the pieces are 0-8388607,
                // 8388608-16777215 and 16777216-20971519.
                val end = minOf(offset + chunkSize, clen) - 1
                val copied = openMediaStream("$urlText&range=$offset-$end").use {
                    it.copyTo(output)
                }
                // A zero-byte piece would leave offset unchanged and repeat the same request
                // forever.
                if (copied <= 0) {
                    throw IOException("empty chunk")
                }
                // Advancing by the bytes actually received makes the next range start right after
                // them.
                offset += copied
                // For example, 8388608 of 20971520 bytes reports 0.4.
                tracker(offset.toFloat() / clen)
            }
        }

        // Interleaving is done by hand by always writing the track whose next
        // sample is earliest.
        @JvmStatic
        @Throws(IOException::class)
        fun muxAudioVideo(videoIn: File, audioIn: File, mixedOut: File) {
            val muxer = MediaMuxer(mixedOut.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            data class Track(val extractor: MediaExtractor, val muxerIndex: Int)
            // Extractors opened so far; they and the muxer are released if the track list fails.
            val opened = mutableListOf<MediaExtractor>()
            val tracks = try {
                // Video is added first and audio second. first throws NoSuchElementException when
                // a file has no track of that kind, and the catch below handles it.
                listOf(videoIn to "video/", audioIn to "audio/").map { (file, prefix) ->
                    val extractor = MediaExtractor().also { opened += it }
                    extractor.setDataSource(file.path)
                    val trackIndex = (0 until extractor.trackCount).first { i ->
                        extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME)?.startsWith(prefix) == true
                    }
                    extractor.selectTrack(trackIndex)
                    // Tracks must all be added to the muxer before start is called.
                    Track(extractor, muxer.addTrack(extractor.getTrackFormat(trackIndex)))
                }
            } catch (e: Exception) {
                muxer.release()
                opened.forEach { it.release() }
                throw e
            }
            try {
                muxer.start()
                // Every sample is read into this one buffer at offset 0 and overwrites the one
                // before.
                val buffer = ByteBuffer.allocate(4 * 1024 * 1024)
                val info = MediaCodec.BufferInfo()
                val finished = BooleanArray(tracks.size)
                while (true) {
                    // This picks the unfinished track whose next sample is earliest. On a tie
                    // minByOrNull keeps the first, which is video. The loop breaks once every
                    // track is finished.
                    val ready = tracks.indices
                        .filterNot { finished[it] }
                        .minByOrNull { tracks[it].extractor.sampleTime } ?: break
                    val track = tracks[ready]
                    val bytes = track.extractor.readSampleData(buffer, 0)
                    // A negative count means the track has no samples left.
                    if (bytes < 0) {
                        finished[ready] = true
                        continue
                    }
                    val keyframe = track.extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0
                    info.set(0, bytes, track.extractor.sampleTime, if (keyframe) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0)
                    muxer.writeSampleData(track.muxerIndex, buffer, info)
                    track.extractor.advance()
                }
                // stop runs only after the loop ends normally. The finally block releases
                // everything in either case.
                muxer.stop()
            } finally {
                muxer.release()
                tracks.forEach { it.extractor.release() }
            }
        }
    }

    // Fills the available space and draws the drawable across it.
    @Composable
    fun DrawableCanvas(drawable: Drawable) {
        Spacer(
            Modifier.fillMaxSize().drawBehind {
                // The bounds are set on each draw, so the drawable follows the current size of the
                // Spacer.
                drawIntoCanvas { canvas ->
                    drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
                    drawable.draw(canvas.nativeCanvas)
                }
            },
        )
    }

    // The entry stays pending until it is written and is deleted on any failure.
    @Throws(IOException::class)
    suspend fun saveToDownloads(
        context: Context,
        fileName: String,
        mimeType: String,
        write: suspend (OutputStream) -> Unit,
    ): Uri {
        val resolver = context.contentResolver
        // IS_PENDING 1 hides the new entry from other apps while it is being written.
        // RELATIVE_PATH puts it in a subfolder of Downloads.
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/Cyravan")
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: throw IOException("insert")
        try {
            val out = resolver.openOutputStream(uri) ?: throw IOException("open")
            // use closes the stream before the pending flag is cleared, so the file is complete by
            // the time it becomes visible.
            out.use { write(it) }
            val ready = ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }
            resolver.update(uri, ready, null, null)
            return uri
        } catch (t: Throwable) {
            resolver.delete(uri, null, null)
            throw t
        }
    }
}
