package com.peltara.eduai.base

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Dialog over the whole window showing a layout: the layout is inflated on create and handed to
 * onViewCreated. Dimmed behind by dimAmount(); full screen hides the status bar as well.
 */
open class IvyDialog(val activity: Activity, @LayoutRes private val layoutId: Int) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(layoutId, null, false)
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setDimAmount(dimAmount())
            if (isFullScreen()) {
                setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
        }
        onViewCreated(view)
    }

    protected open fun onViewCreated(view: View) {}

    open fun isFullScreen(): Boolean = false

    open fun dimAmount(): Float = 0.5f

    /** The binding of the dialog's layout root. */
    fun <T : ViewDataBinding> getBinding(view: View): T = view.getBinding<T>()
        ?: throw IllegalArgumentException("the dialog layout is not a binding layout")

    /** The binding of this view (a binding layout root), or null. */
    @JvmName("findBinding")
    fun <T : ViewDataBinding> View.getBinding(): T? = try {
        DataBindingUtil.bind<T>(this)
    } catch (e: IllegalArgumentException) {
        null
    }
}
