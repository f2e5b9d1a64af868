/*
 * Holds one home tab's title, bundled icons, optional bottomTab config and notice-dot flag, and
 * resolves its text color.
 */
package com.peltara.eduai.module.home

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.peltara.eduai.entity.home.BottomTabBean
import com.peltara.eduai.global.Enums

class HomeTabBean {
    var title: String = ""

    @DrawableRes
    var resId1: Int = 0

    @DrawableRes
    var resId2: Int = 0
    var bottomTab: BottomTabBean? = null
    var notice: Boolean = false

    @ColorInt
    fun getTextColor(isSelected: Boolean): Int {
        val bottomTab: BottomTabBean? = this.bottomTab
        if (isSelected) {
            if ((bottomTab != null) && (bottomTab.getSelected_color() != 0)) {
                return bottomTab.getSelected_color()
            }
            return Enums.text_green
        } else {
            if ((bottomTab != null) && (bottomTab.getColor() != 0)) {
                return bottomTab.getColor()
            } else return Enums.text_888888
        }
    }
}
