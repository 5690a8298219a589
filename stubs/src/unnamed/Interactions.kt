// Stands in for Compose foundation's interaction pieces used by the press coroutines:
// MutableInteractionSource (emit) and PressInteraction.Press / Release / Cancel.
package unnamed

interface InteractionSink {
    suspend fun emit(interaction: Any)
}

class PressStarted(@JvmField val pressPosition: Long)

class PressReleased(@JvmField val press: PressStarted)

class PressCancelled(@JvmField val press: PressStarted)

// The owner of an action that must run before the next entry is handled.
open class ActionOwner {
    var pendingAction: (() -> Unit)? = null
}

// Receives the entries handed on after the pending action.
interface EntryHandler {
    suspend fun handle(entry: Entry)
}

interface Entry
