package unnamed

import com.cyravan.app.ApiErrorBody
import com.cyravan.app.ApiResult
import com.cyravan.app.AppConfig
import com.cyravan.app.PlusLicense
import com.cyravan.app.PlusStatus
import com.cyravan.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.coroutines.Continuation

/**
 * One call to the app's API at R.string.api_base_url: a POST of the JSON body when there is
 * one, else a GET (with the licence key as the "key" parameter when given). A 2xx answer is
 * decoded by the deserializer; any other throws ApiException with the code of its ApiErrorBody,
 * and a connection that fails throws ApiException("network"). It blocks, so run it on
 * Dispatchers.IO.
 */
class io(
    private val path: String,
    private val body: String?,
    private val deserializer: ww0,
    private val key: String?,
    completion: Continuation<*>?,
    arity: Byte
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val query = if (key == null) "" else "?key=" + URLEncoder.encode(key, "UTF-8")
        val url = URL(PlusStore.app.getString(R.string.api_base_url) + path + query)
        val status: Int
        val text: String
        try {
            val connection = url.openConnection() as HttpURLConnection
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            connection.setRequestProperty("Accept", "application/json")
            if (body != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            status = connection.responseCode
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            text = stream?.bufferedReader()?.use { it.readText() } ?: ""
        } catch (e: IOException) {
            throw ApiException("network")
        }
        if (status !in 200..299) {
            val error = runCatching {
                PlusStore.json.decodeFromString(ApiErrorBody.Companion.serializer(), text) as ApiErrorBody
            }.getOrNull()
            throw ApiException(error?.error?.code ?: "http_$status")
        }
        return deserializer(text)
    }
}

/** Decodes an API answer; kind 4 PlusStatus, 5 PlusLicense, 6 AppConfig, 7 ApiResult. */
class ww0(private val kind: Byte) : (String) -> Any {
    override fun invoke(text: String): Any {
        val serializer: KSerializer<*> = when (kind.toInt()) {
            4 -> PlusStatus.Companion.serializer()
            5 -> PlusLicense.Companion.serializer()
            6 -> AppConfig.Companion.serializer()
            else -> ApiResult.Companion.serializer()
        }
        return PlusStore.json.decodeFromString(serializer, text)!!
    }
}
