package unnamed

import android.app.ActivityThread
import android.content.Context
import kotlinx.serialization.json.Json

interface StatusHolder {
    val savedCode: String?
}

/**
 * The Plus licence key, kept in the "plus" preferences under "license" (MainActivity reads it
 * back at start into PlusAccess.licenseKey, which savedCode is).
 */
object PlusStore : StatusHolder {
    @JvmField
    val json = Json { ignoreUnknownKeys = true }

    override val savedCode: String?
        get() = PlusAccess.licenseKey

    // The application, for the API's base address and for clearing a key that is no longer
    // active; the view model is made without a Context.
    val app: Context
        get() = ActivityThread.currentApplication()

    /** Stores the key, or removes it when null. */
    fun saveCode(context: Context, key: String?) {
        context.getSharedPreferences("plus", 0).edit().putString("license", key).apply()
        PlusAccess.licenseKey = key
    }
}

object PlusAccess {
    @JvmField
    val status: StatusHolder = PlusStore

    @JvmField
    var licenseKey: String? = null
}
