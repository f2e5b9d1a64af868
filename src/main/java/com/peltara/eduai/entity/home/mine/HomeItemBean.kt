package com.peltara.eduai.entity.home.mine

import android.view.View
import androidx.annotation.DrawableRes

/**
 * A row of the Mine list: a local icon or a picture url, a title, an optional tag image and what
 * a click does.
 */
class HomeItemBean(var title: String) {
    @DrawableRes
    var iconRes: Int = 0
    var picUrl: String = ""
    var tag: String = ""
    var action: View.OnClickListener? = null
}
