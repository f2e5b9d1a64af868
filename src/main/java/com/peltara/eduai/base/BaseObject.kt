package com.peltara.eduai.base

import android.view.View

/**
 * Base for singleton helpers that want the BaseKit(K) helper vocabulary as members.
 */
abstract class BaseObject : BaseKitK {

    /** Sets this listener on every view. */
    @JvmName("setListenersOn")
    fun View.OnClickListener.setListeners(vararg views: View?) {
        views.forEach { it?.setOnClickListener(this) }
    }
}
