// Stands in for the Compose pieces SettleCoroutine drives: the animated value (Animatable),
// its target value, the state holding the settled targets, and kotlinx.coroutines.delay.
package unnamed

class AnimationTarget(val position: Float)

class SettleAnimation(var position: Float) {
    suspend fun animateTo(target: AnimationTarget) {
        position = target.position
    }
}

class SettleHost {
    var primaryTarget: AnimationTarget? = null
    var secondaryTarget: AnimationTarget? = null
}

object Delays {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}

object DelayConstants {
    const val settleDelay = 150L
}
