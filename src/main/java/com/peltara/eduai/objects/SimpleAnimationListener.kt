package com.peltara.eduai.objects

import android.view.animation.Animation

/** AnimationListener with empty callbacks; override the ones needed. */
open class SimpleAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {}

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}
