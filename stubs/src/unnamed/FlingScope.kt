// Stands in for the fling lambda Compose passes to OverscrollEffect.applyToFling: it flings with
// the velocity given and answers with a velocity.
package unnamed

fun interface FlingScope {
    suspend fun invoke(velocity: Long): VelocityVector
}
