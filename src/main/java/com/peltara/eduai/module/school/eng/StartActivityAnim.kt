package com.peltara.eduai.module.school.eng

import android.app.Activity
import com.peltara.eduai.base.BaseKitK

/**
 * BaseKitK.startActivityAnim with the screen named by its type argument, as EngUtil opens the
 * lesson screens (an interface cannot hold a reified function).
 */
inline fun <reified A : Activity> BaseKitK.startActivityAnim(vararg pairs: Pair<String, Any?>) {
    startActivityAnim(*pairs, clazz = A::class)
}
