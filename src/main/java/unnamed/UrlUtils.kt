package unnamed

import android.net.Uri

object UrlUtils {
    private val link = Regex("https?://\\S+", RegexOption.IGNORE_CASE)

    /** The first http(s) link in the text, or null when there is none with a host. */
    fun parseUrl(text: String): String? {
        val url = link.find(text)?.value ?: return null
        return if (Uri.parse(url).host.isNullOrEmpty()) null else url
    }
}
