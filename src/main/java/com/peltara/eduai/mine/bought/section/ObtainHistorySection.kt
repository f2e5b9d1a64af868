/*
 * Binds one obtain-history row for each ObtainHistoryBean through the BS base section. Each row
 * shows the cover image, title, validity date, obtain type and creation time, and a click routes
 * to the entry's app_url.
 */
package com.peltara.eduai.mine.bought.section

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.peltara.eduai.R
import com.peltara.eduai.adapter.BS
import com.peltara.eduai.databinding.ItemUserObtainHistoryBinding
import com.peltara.eduai.executor.RTRouter
import com.peltara.eduai.mine.bought.entity.ObtainHistoryBean
import com.peltara.eduai.utils.image.ImageLoader

class ObtainHistorySection(
    val activity: Activity,
    beans: List<ObtainHistoryBean>
) :
    BS<ObtainHistoryBean, ItemUserObtainHistoryBinding>(
        R.layout.item_user_obtain_history,
        activity,
        beans
    ) {


    override fun onBind(
        binding: ItemUserObtainHistoryBinding,
        bean: ObtainHistoryBean,
        pos: Int,
        holder: RecyclerView.ViewHolder
    ) {

        ImageLoader.with(binding.root)
            .load(bean.cover)
            .into(binding.ivCover)


        binding.tvTitle.text = bean.title

        binding.tvValidTime.text = "有效期至：${bean.valid_time}"
        binding.tvObtainType.text = bean.obtain_type
        binding.tvCreateTime.text = bean.create_time


        // Visibility follows whether valid_time and obtain_type are non-empty, so a blank validity
        // date does not leave its prefix label showing alone.
        setVisibility(bean.valid_time.isNotEmpty(), binding.tvValidTime)
        setVisibility(bean.obtain_type.isNotEmpty(), binding.tvObtainType)


        // An empty app_url makes the click do nothing, so a row without a link stays clickable but
        // opens nothing.
        binding.root.setOnClickListener {
            if (bean.app_url.isNotEmpty()) {
                RTRouter.launchUri(activity, bean.app_url)
            }
        }
    }
}
