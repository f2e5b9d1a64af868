/*
 * Holds one tab's local drawables, title, notice flag and optional BottomTabBean, and picks its
 * text colour, preferring bottomTab's colours over the Enums defaults.
 */
package com.peltara.eduai.home.phone.entity

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.peltara.eduai.entity.home.BottomTabBean
import com.peltara.eduai.global.Enums

class HomeTabBean {
  @ColorInt
  fun getTextColor(isSelected: Boolean): Int {
    val t = bottomTab
    return if (isSelected) {
      // A colour of 0 counts as unset, so it falls back to the default.
      if (t != null && t.selected_color != 0) {
        t.selected_color
      } else {
        Enums.text_green
      }
    } else {
      if (t != null && t.color != 0) {
        t.color
      } else {
        Enums.text_888888
      }
    }
  }

  @DrawableRes
  var resId1: Int = 0

  @DrawableRes
  var resId2: Int = 0

  var title: String = ""

  var notice: Boolean = false

  var bottomTab: BottomTabBean? = null
}
