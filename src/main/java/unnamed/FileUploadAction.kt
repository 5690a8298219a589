package unnamed

import java.io.File
import java.io.OutputStream
import kotlin.coroutines.Continuation

// Copies a file into the given output. The last two arguments are those of the compiled lambda
// it stands for (its continuation and arity) and are not used.
class FileUploadAction(
    private val file: File,
    completion: Continuation<*>?,
    arity: Int,
) : suspend (OutputStream) -> Unit {
    override suspend fun invoke(output: OutputStream) {
        file.inputStream().use { it.copyTo(output) }
    }
}
