package com.peltara.eduai.utils

/**
 * Callback for soft-keyboard visibility changes, with an accompanying offset.
 */
interface OnKeyboardStateChangeListener {
    fun onKeyboardStateChanged(show: Boolean, offset :Float)
}
