/*
 * Drives the Android EdgeEffect glow or stretch at the four edges of a scrollable area. The pull
 * methods feed a drag delta into one effect and return how much of it was used. fling lets active
 * effects take velocity first, passes the rest to the scope, then absorbs what is left into the
 * edges and releases them. Every method reads viewSize, which holds two floats packed in one Long
 * and is set by onSizeChanged; fling passes velocity straight through until a non-empty size
 * arrives. On SDK 31 and later the distance-based EdgeEffectHelper calls are used, and below that
 * onPull and isFinished.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.widget.EdgeEffect

class OverscrollController(
    context: Context,
    val density: ScreenDensity,
    initialSize: Long,
    scrollParams: ScrollParams
) {
    /**
     * The constructor's initialSize goes through ColorValue.toArgb and is handed to EdgeEffectSet
     * as its starting value.
     */
    val edgeEffects = EdgeEffectSet(context, ColorValue.toArgb(initialSize))
    /**
     * notifyChanged writes Unit here each time the effects change, so the value itself carries no
     * data.
     */
    val animationState = MutableState2(
        Unit,
        DefaultSpec
    )
    /**
     * Float bits of one axis in the high 32 bits and the other in the low 32; zero until
     * onSizeChanged runs.
     */
    var viewSize = 0L
    /**
     * fling resets this to false once the scope has returned.
     */
    var flinging = false

    // size = 0x7FC00000_7FC00000 (NaN in each axis, i.e. not set)
    var size = 0x7FC00000_7FC00000L

    val notifyEnabled = true

    var activePointerId = -1L

    /**
     * The pointer handler is wrapped in a FlingAnimator, and scrollParams is passed only below SDK
     * 31.
     */
    val scrollHelper: DelegatingNode =
        PointerHandlerNode(null, null, OverscrollPointerHandler(this, 0)).let {
            if (Build.VERSION.SDK_INT >= 31) {
                FlingAnimator(it, this, edgeEffects)
            } else {
                FlingAnimator(it, this, edgeEffects, scrollParams)
            }
        }

    /**
     * Releases every non-null effect and notifies once if any of them is still unfinished
     * afterwards. For example, top absent and bottom unfinished gives unfinished = true.
     */
    fun releaseEdges() {
        val effects = edgeEffects
        var unfinished: Boolean

        val top = effects.top
        if (top != null) {
            top.onRelease()
            unfinished = !top.isFinished
        } else {
            unfinished = false
        }

        effects.bottom?.let {
            it.onRelease()
            // onRelease has already run on the line above, so each effect is released whatever the
            // earlier result was.
            unfinished = !it.isFinished || unfinished
        }
        effects.left?.let {
            it.onRelease()
            unfinished = !it.isFinished || unfinished
        }
        effects.right?.let {
            it.onRelease()
            unfinished = !it.isFinished || unfinished
        }

        // If any effect is still animating, notify the state changed
        if (unfinished) {
            notifyChanged()
        }
    }

    suspend fun fling(velocity: Long, scope: FlingScope) {
        // With an empty size, the scope gets the whole velocity and no effect is touched.
        if (Sizes.isEmpty(viewSize)) {
            scope.invoke(velocity)
            return
        }
        val flingVel = velocity
        val effects = edgeEffects
        val vX = VelocityVector.x(flingVel)
        val vY = VelocityVector.y(flingVel)
        val width = Float.fromBits((viewSize shr 32).toInt())
        val height = Float.fromBits((viewSize and 0xFFFFFFFFL).toInt())

        val remainingX: Float
        // Only an active effect on the edge the fling moves toward can take velocity. For the
        // right edge, the velocity and the result are negated so the helper always sees the same
        // sign.
        if (EdgeEffectSet.isActive(effects.left) && vX < 0f) {
            remainingX = FlingMath.consumeVelocity(effects.obtainLeft(), vX, width, density)
        } else if (EdgeEffectSet.isActive(effects.right) && vX > 0f) {
            remainingX = -FlingMath.consumeVelocity(effects.obtainRight(), -vX, width, density)
        } else {
            remainingX = 0f
        }

        val remainingY: Float
        if (EdgeEffectSet.isActive(effects.top) && vY < 0f) {
            remainingY = FlingMath.consumeVelocity(effects.obtainTop(), vY, height, density)
        } else if (EdgeEffectSet.isActive(effects.bottom) && vY > 0f) {
            remainingY = -FlingMath.consumeVelocity(effects.obtainBottom(), -vY, height, density)
        } else {
            remainingY = 0f
        }

        // Packed as the part taken by the effects; it is non-zero when either axis took something.
        val consumed = InlineClassHelperKt.packFloats(remainingX, remainingY)
        if (consumed != 0L) {
            notifyChanged()
        }
        // Example: velocity (-800, 0) with the left effect taking -300 gives the scope (-500, 0).
        val remainingVel = VelocityVector.minus(flingVel, consumed)

        val remaining = scope.invoke(remainingVel)

        // The scope's returned value is subtracted from what it was given, and the sign of each
        // axis of the result picks the edge that absorbs it.
        val total = VelocityVector.minus(remainingVel, remaining.packedValue)

        flinging = false
        val moveX = VelocityVector.x(total)
        val moveY = VelocityVector.y(total)

        // A positive x goes to the left effect. A negative x goes to the right with its sign
        // flipped, so onAbsorb always receives a non-negative value. For example, -240.6 rounds to
        // -241 and is passed as 241.
        if (moveX > 0f) {
            absorb(effects.obtainLeft(), MathUtils.roundToInt(VelocityVector.x(total)))
        } else if (moveX < 0f) {
            absorb(effects.obtainRight(), -MathUtils.roundToInt(VelocityVector.x(total)))
        }
        if (moveY > 0f) {
            absorb(effects.obtainTop(), MathUtils.roundToInt(VelocityVector.y(total)))
        } else if (moveY < 0f) {
            absorb(effects.obtainBottom(), -MathUtils.roundToInt(VelocityVector.y(total)))
        }

        // Released after absorbing so the effects retract.
        releaseEdges()
    }

    /**
     * Below SDK 31, an effect that is still animating is left alone rather than restarted.
     */
    private fun absorb(effect: EdgeEffect, vel: Int) {
        if (Build.VERSION.SDK_INT >= 31) {
            effect.onAbsorb(vel)
        } else if (effect.isFinished) {
            effect.onAbsorb(vel)
        }
    }

    /**
     * Returns, per axis, size divided by viewSize as packed floats; if size is unset,
     * SizeMath.center(viewSize) is used instead. Example: size (200, 100) in a view of (400, 400)
     * gives (0.5, 0.25).
     */
    fun getVelocity(): Long {
        // The mask clears the sign bit of both halves, so the unset pattern also matches with
        // either sign bit set.
        val s = if ((size and 0x7FFFFFFF7FFFFFFFL) == 0x7FC00000_7FC00000L) {
            SizeMath.center(viewSize)
        } else {
            size
        }

        val width = Float.fromBits((s shr 32).toInt())
        val viewW = Float.fromBits((viewSize shr 32).toInt())
        val x = width / viewW

        val height = Float.fromBits((s and 0xFFFFFFFFL).toInt())
        val viewH = Float.fromBits((viewSize and 0xFFFFFFFFL).toInt())
        val y = height / viewH

        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /**
     * notifyEnabled is a val fixed at true, so each call writes the state.
     */
    fun notifyChanged() {
        if (notifyEnabled) {
            animationState.value = Unit
        }
    }

    private fun hasPull(e: EdgeEffect?): Boolean {
        // Below SDK 31 this is always false, since the distance is taken as 0.
        return e != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectHelper.distance(e) else 0f) != 0f
    }

    fun hasActiveEffects(): Boolean {
        val effects = edgeEffects
        return hasPull(effects.top) || hasPull(effects.bottom) ||
                hasPull(effects.left) || hasPull(effects.right)
    }

    /**
     * Normalizes the low half of l by the low half of viewSize, then pulls the bottom effect by
     * the negated ratio at displacement 1 minus the first ratio from getVelocity. The result is
     * scaled back and negated to the input's sign.
     */
    fun pullLeft(l: Long): Float {
        val velX = Float.fromBits((getVelocity() shr 32).toInt())
        val deltaX = Float.fromBits(l.toInt())
        val viewW = Float.fromBits((viewSize and 0xFFFFFFFFL).toInt())

        val dist = deltaX / viewW
        val effect = edgeEffects.obtainBottom()

        val farAlignedX = -dist
        val farAlignedY = 1.0f - velX
        // On SDK 31 and later, pullDistance returns the amount actually taken; below that, onPull
        // is applied and the whole ratio counts as taken.
        val unconsumedX = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectHelper.pullDistance(effect, farAlignedX, farAlignedY)
        } else {
            effect.onPull(farAlignedX, farAlignedY)
            farAlignedX
        }
        val targetDist = -unconsumedX
        // Example below SDK 31: a delta of -50 over 500 gives a ratio of -0.1, so 0.1 is pulled
        // and 500 × -0.1 = -50 is returned.
        val consumedCalc = Float.fromBits((0xFFFFFFFFL and viewSize).toInt()) * targetDist

        // While the effect still shows a pull, the whole delta is consumed
        val distOut = if (Build.VERSION.SDK_INT >= 31) EdgeEffectHelper.distance(effect) else 0f
        if (distOut != 0f) {
            return Float.fromBits(l.toInt())
        }
        return consumedCalc
    }

    /**
     * Uses the high halves of l and viewSize and the left effect at displacement 1 minus the
     * second ratio, without negation.
     */
    fun pullTop(l: Long): Float {
        val velY = Float.fromBits((getVelocity() and 0xFFFFFFFFL).toInt())
        val deltaY = Float.fromBits((l shr 32).toInt())
        val viewH = Float.fromBits((viewSize shr 32).toInt())

        val dist = deltaY / viewH
        val effect = edgeEffects.obtainLeft()

        val farAlignedY = dist
        val farAlignedX = 1.0f - velY

        val unconsumed = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectHelper.pullDistance(effect, farAlignedY, farAlignedX)
        } else {
            effect.onPull(farAlignedY, farAlignedX)
            farAlignedY
        }
        val targetDist = unconsumed
        val consumedCalc = Float.fromBits((viewSize shr 32).toInt()) * targetDist

        val distOut = if (Build.VERSION.SDK_INT >= 31) EdgeEffectHelper.distance(effect) else 0f
        if (distOut != 0f) {
            return Float.fromBits((l shr 32).toInt())
        }
        return consumedCalc
    }

    /**
     * Uses the high halves with the right effect. The ratio is negated going in and the result
     * negated coming out, with the second ratio as displacement.
     */
    fun pullBottom(l: Long): Float {
        val velY = Float.fromBits((getVelocity() and 0xFFFFFFFFL).toInt())
        val deltaY = Float.fromBits((l shr 32).toInt())
        val viewH = Float.fromBits((viewSize shr 32).toInt())

        val dist = deltaY / viewH
        val effect = edgeEffects.obtainRight()

        val farAlignedY = -dist
        val farAlignedX = velY

        val unconsumed = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectHelper.pullDistance(effect, farAlignedY, farAlignedX)
        } else {
            effect.onPull(farAlignedY, farAlignedX)
            farAlignedY
        }
        val targetDist = -unconsumed
        val consumedCalc = Float.fromBits((viewSize shr 32).toInt()) * targetDist

        val distOut = if (Build.VERSION.SDK_INT >= 31) EdgeEffectHelper.distance(effect) else 0f
        if (distOut != 0f) {
            return Float.fromBits((l shr 32).toInt())
        }
        return consumedCalc
    }

    /**
     * Uses the low halves with the top effect, no negation and the first ratio as displacement.
     * Example: 50 over 500 pulls by 0.1 and returns 50 below SDK 31.
     */
    fun pullRight(l: Long): Float {
        val velX = Float.fromBits((getVelocity() shr 32).toInt())
        val deltaX = Float.fromBits(l.toInt())
        val viewW = Float.fromBits((viewSize and 0xFFFFFFFFL).toInt())

        val dist = deltaX / viewW
        val effect = edgeEffects.obtainTop()

        val farAlignedX = dist
        val farAlignedY = velX

        val unconsumed = if (Build.VERSION.SDK_INT >= 31) {
            EdgeEffectHelper.pullDistance(effect, farAlignedX, farAlignedY)
        } else {
            effect.onPull(farAlignedX, farAlignedY)
            farAlignedX
        }
        val targetDist = unconsumed
        val consumedCalc = Float.fromBits((viewSize and 0xFFFFFFFFL).toInt()) * targetDist

        val distOut = if (Build.VERSION.SDK_INT >= 31) EdgeEffectHelper.distance(effect) else 0f
        if (distOut != 0f) {
            return Float.fromBits(l.toInt())
        }
        return consumedCalc
    }

    fun onSizeChanged(newSize: Long) {
        // True when the stored size was zero before this call.
        val wasZero = Sizes.areEqual(viewSize, 0L)
        // True when the new size equals the stored one; in that case nothing is resized.
        val newZero = Sizes.areEqual(newSize, viewSize)
        viewSize = newSize

        if (!newZero) {
            val w = MathUtils.roundToInt(Float.fromBits((newSize shr 32).toInt()))
            val h = MathUtils.roundToInt(Float.fromBits((newSize and 0xFFFFFFFFL).toInt()))
            // Rounded to whole pixels and repacked as ints, with w in the high half, e.g. (1079.6,
            // 2339.4) becomes (1080, 2339).
            val packed = (h.toLong() and 0xFFFFFFFFL) or (w.toLong() shl 32)

            val effects = edgeEffects
            effects.size = packed

            val pw = packed shr 32
            val ph = packed and 0xFFFFFFFFL
            // Vertical edges take the size rotated
            effects.top?.setSize(pw.toInt(), ph.toInt())
            effects.bottom?.setSize(pw.toInt(), ph.toInt())
            effects.left?.setSize(ph.toInt(), pw.toInt())
            effects.right?.setSize(ph.toInt(), pw.toInt())
            effects.topCopy?.setSize(pw.toInt(), ph.toInt())
            effects.bottomCopy?.setSize(pw.toInt(), ph.toInt())
            effects.leftCopy?.setSize(ph.toInt(), pw.toInt())
            effects.rightCopy?.setSize(ph.toInt(), pw.toInt())
        }

        // Edges are released only when a previous non-zero size is replaced by a different one.
        if (!wasZero && !newZero) {
            releaseEdges()
        }
    }
}
