package unnamed

// Reports the progress of one of two streams fetched one after the other as the progress of
// both: part 0 (video) covers 0..0.5, part 1 (audio) 0.5..1.
class ProgressListener(private val callback: ProgressCallback, private val part: Int) : (Float) -> Unit {
    override fun invoke(fraction: Float) {
        callback.report((part + fraction) / 2)
    }
}
