/*
 * Shows a list of bottom tabs and keeps one position selected, so the selected row gets its
 * selected icon and text colour and every other row gets the unselected ones. When an item carries
 * a BottomTabBean, its ready bitmap is used first, else its file path is loaded; without one,
 * local drawables are used. Changes to selection or notice update state first, then call
 * notifyItemChanged so onBind redraws only the affected rows.
 */
package com.peltara.eduai.home.phone.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseHolderAdapter
import com.peltara.eduai.adapter.holder.BaseViewHolder
import com.peltara.eduai.home.phone.entity.HomeTabBean
import com.peltara.eduai.utils.ImageLoaderUtil
import com.peltara.library.uilibs.widget.notice.NoticeLinearLayout

class HomeTabAdapter(
    l: List<HomeTabBean>, val listener: View.OnClickListener
) : BaseHolderAdapter<HomeTabBean>(l, R.layout.item_home_home_tab) {

  /**
   * Starts at 0, so the first item is drawn selected before any call; positions are not
   * range-checked.
   */
  private var selectItem: Int = 0

  fun selectItem(position: Int) {
    val pre = this.selectItem
    // Reselecting the current position does nothing; moving from 0 to 2 rebinds rows 0 and 2.
    if (position != pre) {
      this.selectItem = position
      notifyItemChanged(pre)
      notifyItemChanged(position)
    }
  }

  /**
   * The flag is stored on the item, so it survives later rebinds of that row.
   */
  fun showNotice(position: Int, show: Boolean) {
    getItem(position).notice = show
    notifyItemChanged(position)
  }

  override fun onBind(bean: HomeTabBean, pos: Int, holder: BaseViewHolder) {
    // Expects the row root to be a NoticeLinearLayout with the icon at child 0 and the text at
    // child 1; any other layout throws ClassCastException.
    val layout = holder.itemView as NoticeLinearLayout
    val icon = layout.getChildAt(0) as ImageView
    val text = layout.getChildAt(1) as TextView
    layout.showNoticePoint(bean.notice)
    val t = bean.bottomTab
    if (selectItem == pos) {
      if (t != null) {
        val bitmap: Bitmap? = t.bitmapSelected
        if (bitmap != null) {
          icon.setImageBitmap(bitmap)
        } else {
          ImageLoaderUtil.loadCompat(t.filePathSelected).intoRaw(icon)
        }
      } else {
        icon.setImageResource(bean.resId2)
      }
    } else {
      if (t != null) {
        val bitmap: Bitmap? = t.bitmapUnselected
        if (bitmap != null) {
          icon.setImageBitmap(bitmap)
        } else {
          ImageLoaderUtil.loadCompat(t.filePathUnselected).intoRaw(icon)
        }
      } else {
        icon.setImageResource(bean.resId1)
      }
    }
    text.setTextColor(bean.getTextColor(selectItem == pos))
    // A non-empty title from the server tab overrides the local one
    val title = t?.title
    if (title != null) {
      if (title.isNotEmpty()) {
        text.text = title
      } else {
        text.text = bean.title
      }
    } else {
      text.text = bean.title
    }
    // One listener serves every row, so the tag carries which position was clicked.
    layout.tag = pos
    layout.setOnClickListener(listener)
  }
}
