package com.peltara.eduai.base.extension

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * showAsDropDown that also holds on Android 7+, where a full-height popup is placed over the
 * anchor: such a popup is given the height from the anchor's bottom to the screen's.
 */
fun PopupWindow.showAsDropDownExtension(anchor: View) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && height == ViewGroup.LayoutParams.MATCH_PARENT) {
        val rect = Rect()
        anchor.getGlobalVisibleRect(rect)
        height = anchor.resources.displayMetrics.heightPixels - rect.bottom
    }
    showAsDropDown(anchor)
}
