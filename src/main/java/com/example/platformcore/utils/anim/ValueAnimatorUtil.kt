package com.example.platformcore.utils.anim

import android.animation.ValueAnimator
import android.os.Build
import android.util.Log

object ValueAnimatorUtil {

    /**
     * When the system animator duration scale is 0 ("animations off"), value animators end at
     * once; this sets the process's scale back to 1 so the app's animations run.
     */
    fun resetDurationScaleIfDisable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ValueAnimator.areAnimatorsEnabled()) return
        try {
            ValueAnimator::class.java.getMethod("setDurationScale", java.lang.Float.TYPE).invoke(null, 1f)
        } catch (e: ReflectiveOperationException) {
            Log.w("ValueAnimatorUtil", "cannot reset the animator duration scale", e)
        }
    }
}
