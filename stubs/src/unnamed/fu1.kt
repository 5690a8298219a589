// Stands in for a merged class: androidx.lifecycle's viewModelScope (lifecycle-viewmodel-ktx)
// and kotlinx.coroutines' launch and withContext, which it hands on to.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object fu1 {
    @JvmStatic
    fun n(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** launch; mask 3 leaves the start mode at its default. */
    @JvmStatic
    fun q(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    suspend fun <T> L(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
