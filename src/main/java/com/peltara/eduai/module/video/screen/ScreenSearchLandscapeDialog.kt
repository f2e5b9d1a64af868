/*
 * Shows a full-height dialog on the right edge that lists screen-casting devices found by
 * ScreenSearchManager and passes the chosen device and the current manager to the caller. show
 * builds the list, wires the search-again and help buttons, starts the search and then sets the
 * window's width, gravity and fullscreen flags. Search results come back through the start
 * callback and are posted with an 80 ms delay. They replace the contents of the list the adapter
 * shares before the adapter is told to redraw. Every dismissal calls ScreenSearchManager.stop,
 * passing whether a device was picked.
 */
package com.peltara.eduai.module.video.screen

import android.app.Activity
import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.example.platformcore.Executors
import com.example.platformcore.Toolkit
import com.example.platformcore.setLayoutLinear
import com.example.platformcore.utils.MathUtil
import com.example.platformcore.utils.activity.ActivityUtil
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
 * 手机横屏状态下搜索推屏设备的dialog
 */
object ScreenSearchLandscapeDialog : BaseObject() {

    fun show(activity: BaseActivity, cb: (device: DeviceInfoBean, manager: ScreenManager) -> Unit) {
        // manager为空直接返回
        ScreenSearchManager.manager ?: return
        // An activity that Toolkit.isValid rejects also ends the call before any dialog is built.
        if (Toolkit.isValid(activity).not()) return

        val dialog =
            AlertDialog.Builder(activity, R.style.VideoScreenLandscape).create()
        val bind = ViewUtil2.getBinding(R.layout.layout_screen_search_landscape) as LayoutScreenSearchLandscapeBinding
        val dialogView = bind.root

        //推屏成功到电视机
        var isInScreen = false

        // The adapter, the click handler and the search callback all share this one list object,
        // so it is only ever changed in place.
        val list = ArrayList<DeviceInfoBean>()
        // The manager is read again at click time, so a click does nothing if the manager has
        // become null. getOrNull turns a stale or -1 position into a no-op.
        val adapter = Adapter(activity, list) { position ->
            ScreenSearchManager.manager?.let { manager ->
                list.getOrNull(position)?.let { device ->
                    //选中一个投屏设备
                    cb(device, manager)
                    // This is set before dismiss so that the dismiss listener already sees true
                    // when it calls stop.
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
                    // The switch to the searching views runs 80 ms after the tap, while refresh is
                    // called at once.
                    Executors.postDelayed({
                        bind.recycler.hideViews(bind.vSearch)
                        bind.vSearching.showViews(bind.tvNoDevice)
                    }, 80)
                    ScreenSearchManager.refresh()
                }
                // The help page opens on the top activity with isLandscape set to true.
                R.id.ivHelp -> {//打开帮助
                    WeexUtil.launch(
                        ActivityUtil.topActivity(),
                        "pages/screen-assistant/index.js",
                        null,
                        hashMapOf(
                            Pair("isLandscape", true)
                        )
                    )
                }
            }

        }
        listener.setListeners(bind.ivHelp, bind.vSearch)

        dialog.setOnDismissListener {
            ScreenSearchManager.stop(isInScreen)
        }

        dialog.show()

        //开始搜索
        ScreenSearchManager.start { result, devices ->
            Executors.postDelayed({
                when (result) {
                    // 0 表示没有搜索到设备
                    0 -> {
                        bind.recycler.hideViews(bind.vSearching)
                        bind.vSearch.showViews(bind.tvNoDevice)
                    }
                    else -> {
                        // A nonzero result with null devices leaves the dialog as it is.
                        if (devices != null) {
                            bind.vSearch.hideViews(bind.vSearching, bind.tvNoDevice)
                            bind.recycler.showView()
                            // The list is cleared and refilled rather than replaced because the
                            // adapter holds this same list instance.
                            list.clear()
                            list.addAll(devices)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }, 80)
        }

        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable())
        window.setWindowAnimations(R.style.dialog_anim_right_to_left)
        val lp = window.attributes
        // The width is 267 dp converted to pixels, and the height fills the screen.
        lp.width = MathUtil.dip2px(267f)
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
        window.setGravity(Gravity.END)
        window.setContentView(dialogView)
        val decorView = window.decorView
        // On API 19 and up these flags hide the status bar and use sticky immersive mode. On older
        // versions 0 sets no flags.
        val option = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//强制设置全屏
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else {
            0
        }
        decorView.systemUiVisibility = option
    }


    /**
     * 待选择投屏设备的展示
     */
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
            // adapterPosition is read at click time, so the click maps to the row's current index
            // after notifyDataSetChanged.
            binding.root.setOnClickListener { listener(holder.adapterPosition) }
        }
    }
}
