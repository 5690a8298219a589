// Stands in for androidx.lifecycle.ViewModel with its viewModelScope (lifecycle-viewmodel-ktx):
// work runs on the main thread and is cancelled when the owner clears the view model.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class ViewModel {
    @JvmField
    val viewModelScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    fun clear() = viewModelScope.cancel()
}
