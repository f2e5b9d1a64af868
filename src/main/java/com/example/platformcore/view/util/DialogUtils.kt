package com.example.platformcore.view.util

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import com.example.platformcore.Toolkit
import com.example.platformcore.app.BaseApp

object DialogUtils {

    private const val OK = "确定"
    private const val CANCEL = "取消"

    @JvmStatic
    fun showToast(msg: String) {
        Toolkit.toast(msg)
    }

    /**
     * A centred toast drawn with [layout]; [msg] goes into the layout's TextView (the layout
     * itself, or the first TextView in it).
     */
    @JvmStatic
    fun showToastWithLayoutId(msg: String, @LayoutRes layout: Int) {
        val context = BaseApp.context
        val view = LayoutInflater.from(context).inflate(layout, null)
        firstTextView(view)?.text = msg
        Toast(context).apply {
            @Suppress("DEPRECATION")
            this.view = view
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
        }.show()
    }

    private fun firstTextView(view: View): TextView? {
        if (view is TextView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) firstTextView(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    /**
     * A message dialog without title. The positive button always shows ("确定" when
     * [positiveText] is empty); the negative one only with a listener or a text ("取消" when
     * empty). A button without listener just closes the dialog.
     */
    @JvmStatic
    fun showNoTitleDialog(
        ctx: Activity,
        msg: String,
        positive: DialogInterface.OnClickListener?,
        negative: DialogInterface.OnClickListener?,
        positiveText: String,
        negativeText: String
    ): AlertDialog? {
        if (!Toolkit.isValid(ctx)) return null
        val builder = AlertDialog.Builder(ctx)
            .setMessage(msg)
            .setPositiveButton(positiveText.ifEmpty { OK }, positive ?: DialogInterface.OnClickListener { d, _ -> d.dismiss() })
        if (negative != null || negativeText.isNotEmpty()) {
            builder.setNegativeButton(negativeText.ifEmpty { CANCEL }, negative ?: DialogInterface.OnClickListener { d, _ -> d.dismiss() })
        }
        return builder.show()
    }

    /** Asks to confirm logging out. */
    @JvmStatic
    fun showExitDialog(ctx: Activity, positive: DialogInterface.OnClickListener, negative: DialogInterface.OnClickListener): AlertDialog? {
        return showNoTitleDialog(ctx, "确定退出登录？", positive, negative, OK, CANCEL)
    }
}
