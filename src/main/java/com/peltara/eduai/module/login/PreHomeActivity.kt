/*
 * Base for screens shown before the home page. It keeps both BaseActivity constructors and turns
 * off the automatic play animation and the remind dialog.
 */
package com.peltara.eduai.module.login

import android.annotation.SuppressLint
import androidx.annotation.LayoutRes
import com.peltara.eduai.base.BaseActivity

@SuppressLint("Registered")
open class PreHomeActivity : BaseActivity {

    constructor() : super()

    constructor(@LayoutRes resId: Int) : super(resId)

    override fun isAutoProcessPlayAnim(): Boolean {
        return false
    }

    override fun isShowRemindDialog(): Boolean {
        return false
    }
}
