/*
 * Waits settleDelay, animates to target, then stores it in primaryTarget if kind is zero, else
 * secondaryTarget.
 */
package unnamed

class SettleCoroutine(
    private val animation: SettleAnimation,
    private val target: AnimationTarget,
    private val host: SettleHost,
    private val kind: Byte
) {
    suspend fun run() {
        Delays.delay(DelayConstants.settleDelay)
        animation.animateTo(target)
        if (kind.toInt() == 0) host.primaryTarget = target else host.secondaryTarget = target
    }
}
