/*
 * Shows a bottom-sheet dialog that lists the cast devices ScreenSearchManager finds, and hands the
 * tapped device, together with the manager, to the caller's callback. The search starts when the
 * dialog opens. Each result replaces the list through the adapter, and the search button restarts
 * the search via refresh. Dismissing the dialog stops the search and tells ScreenSearchManager
 * whether a device was picked.
 */
package com.peltara.eduai.module.video.screen

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.example.platformcore.Executors
import com.example.platformcore.Toolkit
import com.example.platformcore.setLayoutLinear
import com.example.platformcore.utils.MathUtil
import com.peltara.eduai.R
import com.peltara.eduai.adapter.BaseBindingAdapter
import com.peltara.eduai.adapter.holder.BaseBindingHolder
import com.peltara.eduai.base.BaseActivity
import com.peltara.eduai.base.BaseObject
import com.peltara.eduai.databinding.ItemScreenSearchLandscapeBinding
import com.peltara.eduai.databinding.LayoutScreenSearchLandscapeBinding
import com.peltara.eduai.entity.screen.DeviceInfoBean
import com.peltara.eduai.module.screen.ScreenManager
import com.peltara.eduai.utils.ViewUtil2
import com.peltara.eduai.weex.bridge.WeexUtil

/**
 * 手机竖屏状态下搜索推屏设备的dialog: the same device list as ScreenSearchLandscapeDialog, as a
 * sheet at the bottom of the screen.
 */
object ScreenSearchDialog : BaseObject() {

    fun show(activity: BaseActivity, cb: (device: DeviceInfoBean, manager: ScreenManager) -> Unit) {
        // Without a manager no dialog is shown; the tap handler reads the manager again instead of
        // keeping this value.
        ScreenSearchManager.manager ?: return
        if (Toolkit.isValid(activity).not()) return

        val dialog = AlertDialog.Builder(activity, R.style.VideoScreenLandscape).create()
        val bind = ViewUtil2.getBinding(R.layout.layout_screen_search_landscape) as LayoutScreenSearchLandscapeBinding

        // True once a device is picked, so dismissing keeps the cast going.
        var isInScreen = false

        val list = ArrayList<DeviceInfoBean>()
        // holder.adapterPosition can be -1 or point past a shrunken list; getOrNull turns that
        // into no action instead of a crash.
        val adapter = Adapter(activity, list) { position ->
            ScreenSearchManager.manager?.let { manager ->
                list.getOrNull(position)?.let { device ->
                    cb(device, manager)
                    isInScreen = true
                    dialog.dismiss()
                }
            }
        }
        bind.recycler.setLayoutLinear(activity)
        bind.recycler.adapter = adapter

        val listener = View.OnClickListener {
            when (it?.id) {
                R.id.vSearch -> {
                    // The switch to the searching views waits 80 ms, while the refresh starts at
                    // once.
                    Executors.postDelayed({
                        bind.recycler.hideViews(bind.vSearch)
                        bind.vSearching.showViews(bind.tvNoDevice)
                    }, 80)
                    ScreenSearchManager.refresh()
                }
                R.id.ivHelp -> {
                    // The help page is opened with isLandscape false, to match this portrait
                    // dialog.
                    WeexUtil.launch(
                        activity,
                        "pages/screen-assistant/index.js",
                        null,
                        hashMapOf(Pair("isLandscape", false))
                    )
                }
            }
        }
        listener.setListeners(bind.ivHelp, bind.vSearch)

        // Runs on every dismissal, whether a tap caused it or not; isInScreen tells stop whether a
        // cast has just begun.
        dialog.setOnDismissListener {
            ScreenSearchManager.stop(isInScreen)
        }

        // Shown before the search starts and before the window is styled below.
        dialog.show()

        ScreenSearchManager.start { result, devices ->
            Executors.postDelayed({
                // Result 0 shows the search button and the no-device text; any other result with a
                // null list changes nothing.
                when (result) {
                    0 -> {
                        bind.recycler.hideViews(bind.vSearching)
                        bind.vSearch.showViews(bind.tvNoDevice)
                    }
                    else -> {
                        if (devices != null) {
                            bind.vSearch.hideViews(bind.vSearching, bind.tvNoDevice)
                            bind.recycler.showView()
                            // Each non-null result replaces the whole list, e.g. three devices
                            // followed by two leaves two rows.
                            list.clear()
                            list.addAll(devices)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }, 80)
        }

        val window = dialog.window!!
        // A ColorDrawable with no color is transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(ColorDrawable())
        window.setWindowAnimations(R.style.dialog_anim_slide_bottom_fast)
        val lp = window.attributes
        // Full width, 360dp high, at the bottom.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 360dp converted to pixels, e.g. 1080 px at density 3.
        lp.height = MathUtil.dip2px(360f)
        window.attributes = lp
        window.setGravity(Gravity.BOTTOM)
        window.setContentView(bind.root)
    }

    private class Adapter(
        a: Activity, l: MutableList<DeviceInfoBean>,
        val listener: (position: Int) -> Unit
    ) : BaseBindingAdapter<DeviceInfoBean, ItemScreenSearchLandscapeBinding>(
        l, R.layout.item_screen_search_landscape
    ) {
        override fun onBind(
            binding: ItemScreenSearchLandscapeBinding,
            bean: DeviceInfoBean,
            pos: Int,
            holder: BaseBindingHolder
        ) {
            binding.tvTitle.text = bean.friendlyName
            // Reads the holder's position at tap time rather than pos, so rows shifted by a list
            // update still pick the right device.
            binding.root.setOnClickListener { listener(holder.adapterPosition) }
        }
    }
}
