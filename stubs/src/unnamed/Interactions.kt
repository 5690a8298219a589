// Stands in for the Compose foundation pieces that StreamCoroutine.kt takes: MutableInteractionSource
// (emit), PressInteraction.Press / Release / Cancel, and the owner, handler and entry of
// runPendingThenHandle.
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
