package unnamed

// Receives a download's progress from 0 to 1, or null while the end of the work has no known
// size (muxing).
fun interface ProgressCallback {
    fun report(progress: Float?)
}
