// Stands in for Compose's NestedScrollConnection: pre/post scroll and fling (offsets and velocities packed in longs).
package unnamed

interface wr0 {
    /** onPreScroll(available, source), with the source first. */
    fun m0(i: Int, l: Long): Long

    /** onPostScroll(consumed, available, source). */
    fun b0(l: Long, l1: Long, i: Int): Long

    /** onPostFling(consumed, available). */
    suspend fun x0(h: Long, i: Long): VelocityVector

    /** onPreFling(available). */
    suspend fun e0(h: Long): VelocityVector
}
