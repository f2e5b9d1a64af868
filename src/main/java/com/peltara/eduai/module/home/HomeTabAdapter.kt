/*
 * Binds the home bottom tabs and keeps track of one selected position. Each row takes its icon
 * from bottomTab when present, using the preloaded bitmap first and otherwise loading the file
 * path. Without bottomTab it uses the bundled drawables: resId2 when selected, resId1 when not.
 * Clicks go to the single shared listener, which can read the row's position from its tag.
 */
package com.peltara.eduai.module.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseHolderAdapter
import com.peltara.eduai.adapter.holder.BaseViewHolder
import com.peltara.eduai.utils.ImageLoaderUtil
import com.peltara.library.uilibs.widget.notice.NoticeLinearLayout

class HomeTabAdapter(l: MutableList<HomeTabBean>, val listener: View.OnClickListener) :
    BaseHolderAdapter<HomeTabBean>(l, R.layout.item_home_home_tab) {

    /**
     * Highlighted index; starts at 0 and changes only through selectItem().
     */
    private var selectItem = 0

    fun selectItem(position: Int) {
        if (position != selectItem) {
            val old = selectItem
            selectItem = position
            // Both the old and the new row are redrawn so only one shows the selected style;
            // reselecting the same index does nothing.
            notifyItemChanged(old)
            notifyItemChanged(position)
        }
    }

    fun showNotice(position: Int, show: Boolean) {
        getItem(position).notice = show
        notifyItemChanged(position)
    }

    override fun onBind(bean: HomeTabBean, pos: Int, holder: BaseViewHolder) {
        // Expects the row to hold the icon at child 0 and the title at child 1; any other layout
        // makes these casts throw.
        val layout = holder.itemView as NoticeLinearLayout
        val iv = layout.getChildAt(0) as ImageView
        val tv = layout.getChildAt(1) as TextView
        layout.showNoticePoint(bean.notice)
        val tab = bean.bottomTab
        if (selectItem == pos) {
            if (tab != null) {
                val bm = tab.getBitmapSelected()
                if (bm != null) {
                    iv.setImageBitmap(bm)
                } else {
                    ImageLoaderUtil
                        .loadCompat(tab.getFilePathSelected())
                        .intoRaw(iv)
                }
            } else {
                iv.setImageResource(bean.resId2)
            }
        } else {
            if (tab != null) {
                val bm = tab.getBitmapUnselected()
                if (bm != null) {
                    iv.setImageBitmap(bm)
                } else {
                    ImageLoaderUtil
                        .loadCompat(tab.getFilePathUnselected())
                        .intoRaw(iv)
                }
            } else {
                iv.setImageResource(bean.resId1)
            }
        }
        tv.setTextColor(bean.getTextColor(selectItem == pos))
        // A non-empty bottomTab title wins; a null or empty one falls back to the bean's own
        // title.
        var title: String = ""
        if (tab != null) {
            if ((tab.getTitle() != null)) {
                if (!tab.getTitle()!!.isEmpty()) {
                    title = tab.getTitle()!!
                } else {
                    title = bean.title
                }
            } else {
                title = bean.title
            }
        } else {
            title = bean.title
        }
        tv.text = title
        // The position tag lets one listener tell which tab was clicked.
        layout.setTag(pos)
        layout.setOnClickListener(listener)
    }
}
