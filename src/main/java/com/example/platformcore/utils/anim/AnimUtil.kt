/*
 * Builds view animations. Appear and disappear scale the view from or toward one side while fading
 * it, through scaleFade; a plain fade is also offered. Each animation keeps its end state
 * (fillAfter).
 */
package com.example.platformcore.utils.anim

import android.view.Gravity
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation

object AnimUtil {

    /** Grows the view from [scale] to full size out of its [gravity] side while fading it in. */
    fun loadAppearAnimation(durationMs: Long, gravity: Int, scale: Float): Animation =
        scaleFade(durationMs, gravity, scale, 1f, 0f, 1f)

    /** Shrinks the view to [scale] toward its [gravity] side while fading it out. */
    fun loadDisappearAnimation(durationMs: Long, gravity: Int, scale: Float): Animation =
        scaleFade(durationMs, gravity, 1f, scale, 1f, 0f)

    fun loadAlphaAnimation(from: Float, to: Float, durationMs: Long): Animation =
        AlphaAnimation(from, to).apply {
            duration = durationMs
            fillAfter = true
        }

    private fun scaleFade(durationMs: Long, gravity: Int, fromScale: Float, toScale: Float, fromAlpha: Float, toAlpha: Float): Animation {
        // Layout direction 0 is left-to-right, so START resolves to LEFT and END to RIGHT.
        val horizontal = Gravity.getAbsoluteGravity(gravity, 0) and Gravity.HORIZONTAL_GRAVITY_MASK
        val vertical = gravity and Gravity.VERTICAL_GRAVITY_MASK
        // The pivot is a fraction of the view's own size: RIGHT or BOTTOM gives 1, the far edge;
        // CENTER or no gravity gives 0.5.
        val pivotX = when (horizontal) {
            Gravity.LEFT -> 0f
            Gravity.RIGHT -> 1f
            else -> 0.5f
        }
        val pivotY = when (vertical) {
            Gravity.TOP -> 0f
            Gravity.BOTTOM -> 1f
            else -> 0.5f
        }
        // true makes both children share the set's interpolator, and the set's duration applies to
        // both.
        return AnimationSet(true).apply {
            addAnimation(ScaleAnimation(fromScale, toScale, fromScale, toScale,
                Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY))
            addAnimation(AlphaAnimation(fromAlpha, toAlpha))
            duration = durationMs
            fillAfter = true
        }
    }
}
