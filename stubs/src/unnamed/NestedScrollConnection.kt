// Stands in for Compose's NestedScrollConnection: pre/post scroll and fling (offsets and velocities packed in longs).
package unnamed

interface NestedScrollConnection {
    /** The source comes first. */
    fun onPreScroll(source: Int, available: Long): Long

    fun onPostScroll(consumed: Long, available: Long, source: Int): Long

    suspend fun onPostFling(consumed: Long, available: Long): VelocityVector

    suspend fun onPreFling(available: Long): VelocityVector
}
