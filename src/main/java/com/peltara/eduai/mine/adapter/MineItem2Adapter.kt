/*
 * Binds each HomeItemBean into an item_mine2 row: a picture from a URL or a local icon, the title,
 * the row's click action, and an optional tag image.
 */
package com.peltara.eduai.mine.adapter

import android.app.Activity
import android.view.View
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseBindingAdapter
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.databinding.ItemMine2Binding
import com.peltara.eduai.entity.home.mine.HomeItemBean
import com.peltara.eduai.utils.image.ImageLoader

class MineItem2Adapter(
    val a: Activity,
    list: MutableList<HomeItemBean>
) : BaseBindingAdapter<HomeItemBean, ItemMine2Binding>(list, R.layout.item_mine2) {

    override fun onBind(binding: ItemMine2Binding, bean: HomeItemBean, pos: Int, holder: BaseBindingHolder) {
        // A non-empty picUrl always wins; iconRes is used only when the URL is empty.
        if (bean.picUrl.isNotEmpty()) {
            ImageLoader.with(a)
                .load(bean.picUrl)
                .into(binding.ivPic)
        } else {
            binding.ivPic.setImageResource(bean.iconRes)
        }
        binding.tvTitle.text = bean.title
        // This is reassigned on every bind, so a reused row never keeps another item's handler.
        binding.root.setOnClickListener(bean.action)

        // Visibility is set in both branches because holders are reused and may still show an old
        // tag.
        if (bean.tag.isNotEmpty()) {
            ImageLoader.with(a)
                .load(bean.tag)
                .into(binding.ivTag)
            binding.ivTag.visibility = View.VISIBLE
        } else {
            binding.ivTag.visibility = View.GONE
        }
    }
}
