package unnamed

import kotlinx.coroutines.Job

// Waits for the job, then emits a press at the position followed by its release.
suspend fun emitPressAndRelease(job: Job, position: Long, sink: InteractionSink) {
    // Nothing is emitted until the job completes.
    job.join()
    val press = PressStarted(position)
    val release = PressReleased(press)
    sink.emit(press)
    sink.emit(release)
}

// Runs the owner's pending action, if any, then hands the entry to the handler.
suspend fun runPendingThenHandle(owner: ActionOwner, handler: EntryHandler, entry: Entry) {
    owner.pendingAction?.invoke()
    handler.handle(entry)
}

// Cancels the press kept in the state, if any, then starts and keeps a new one.
suspend fun restartPress(state: MutableState<Any?>, position: Long, sink: InteractionSink?) {
    // The held value must be a PressStarted or null, or the cast throws.
    val current = state.value as PressStarted?
    if (current != null) {
        val cancel = PressCancelled(current)
        sink?.emit(cancel)
        // The old press is cleared before the new one is emitted.
        state.value = null
    }
    val press = PressStarted(position)
    sink?.emit(press)
    state.value = press
}
