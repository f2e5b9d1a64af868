/*
 * Queues home-screen popups and shows at most one at a time. add() either sorts a normal popup
 * into the queue by ascending priority, or flushes the queue for a forced one, then calls show().
 * show() takes the queue head and keeps trying until one succeeds. While showing is true nothing
 * else appears, so a shown popup must call onHidePopup() (which calls next) or clear()/onCreate()
 * must run before the queue advances.
 */
package com.peltara.eduai.module.home

import com.peltara.eduai.base.BaseKitK

/**
 * 主页弹窗管理器
 */
object HomePopupManager : BaseKitK {

    private var list: ArrayList<Popup>? = null
    private var current: Popup? = null
    private var showing = false

    /**
     * Resets only the showing state; queued popups are kept and can be shown by the next add() or
     * next().
     */
    fun onCreate() {
        showing = false
        current = null
    }

    /**
     * 添加一个弹窗，按优先级排序后尝试显示，
     * 如果是强制弹窗，则清空队列、隐藏当前弹窗并立即显示此弹窗
     */
    fun add(popup: Popup) {
        if (list == null) {
            list = ArrayList()
        }
        // A forced popup drops every queued popup and hides the current one; resetting showing
        // lets show() display it at once.
        if (popup.force()) {
            list!!.clear()
            current?.hidePopup()
            showing = false
            current = null
            list!!.add(0, popup)
        } else {
            // 普通弹窗添加到管理器
            list!!.add(popup)
            // 排序
            list!!.sortWith { o1, o2 -> o1.priority() - o2.priority() }
        }
        show()
    }

    /**
     * 如果管理器中有相同类型的弹窗，返回true
     */
    fun contain(clazz: Class<*>): Boolean {
        return list?.any { clazz.isAssignableFrom(it.javaClass) } ?: false
    }

    /**
     * 移除所有相同类型的弹窗
     */
    fun removeAll(clazz: Class<*>) {
        list?.removeAll { clazz.isAssignableFrom(it.javaClass) }
    }

    /**
     * 弹出下一个弹窗
     */
    fun next(popup: Popup) {
        // A call from a popup that is no longer current leaves showing set, so show() returns
        // without advancing.
        if (current == null || popup == current) {
            showing = false
            current = null
        }
        show()
    }

    fun clear() {
        list?.clear()
        showing = false
        current = null
    }

    private fun show() {
        if (showing) return
        val list = this.list ?: return
        if (list.isEmpty()) return
        val popup = list.removeAt(0)
        if (popup.showPopup()) {
            current = popup
            showing = true
        } else {
            // A popup whose showPopup() returns false is discarded and the following one is tried.
            show()
        }
    }

    interface Popup {

        /**
         * 显示
         * @return 是否成功
         */
        fun showPopup(): Boolean

        /**
         * 隐藏
         * @return 是否成功
         */
        fun hidePopup(): Boolean

        fun onHidePopup() {
            // 调用下一个弹窗
            next(this)
        }

        /**
         * 优先级
         * 约小优先级越高
         */
        fun priority(): Int

        /**
         * 是否强制显示
         */
        fun force() = false
    }

    /**
     * Smaller values show first: UPDATE (6) comes before REMIND (8), and REGISTER shares 2 with
     * HIGH.
     */
    const val PRIORITY_HIGH = 2 // 高优先级
    const val PRIORITY_REGISTER = PRIORITY_HIGH
    const val PRIORITY_SHARE_DOWNLOAD_REWARD = PRIORITY_HIGH + 1 // 分享下载奖励弹窗
    const val PRIORITY_CHANNEL = PRIORITY_HIGH + 2 // 首页渠道弹窗
    const val PRIORITY_REMIND = PRIORITY_HIGH + 6 // 提醒
    const val PRIORITY_UPDATE = PRIORITY_HIGH + 4 // 版本更新
    const val PRIORITY_MEDIUM = 10 // 中优先级
    const val PRIORITY_LOW = 20 // 低优先级
}
