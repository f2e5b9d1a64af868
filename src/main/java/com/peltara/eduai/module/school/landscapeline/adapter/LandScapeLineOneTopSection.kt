/*
 * Binds one row of a RecyclerView section that shows a course unit or topic from `list`. `onBind`
 * takes the row's container and toggles the connector lines at the first and last content rows.
 * Then `initState` picks which markers, lock, cover and topic images are visible, and
 * `initItemOnClick` decides whether a tap is refused with a toast or dialog or opens
 * `LandScapeLineSecondActivity`. Last, `initAnimation` starts or stops a pulsing tip on the unit
 * matching `detail.studyInfo`; `tipListeners` links each tip view to its attach listener so a
 * rebound recycled view drops the old pulse first.
 */
package com.peltara.eduai.module.school.landscapeline.adapter

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import java.util.WeakHashMap

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.example.platformcore.utils.anim.ValueAnimatorUtil
import com.example.platformcore.utils.json.GsonHelper
import com.example.platformcore.view.util.DialogUtils
import com.peltara.eduai.R
import com.peltara.eduai.adapter.MTS
import com.peltara.eduai.databinding.ItemLandscapeLineOneTopBinding
import com.peltara.eduai.entity.school.eng.EngBoughtInfoBean
import com.peltara.eduai.entity.school.eng.EngDetailBean
import com.peltara.eduai.entity.school.eng.EngTopicBean
import com.peltara.eduai.entity.school.eng.EngUnitBean
import com.peltara.eduai.entity.school.eng.EngUnitBeanContainer
import com.peltara.eduai.entity.school.sys.SysContentBean
import com.peltara.eduai.executor.RTUser
import com.peltara.eduai.executor.analyze.RTAnalyze2
import com.peltara.eduai.global.ClientN
import com.peltara.eduai.module.school.eng.EngUtil
import com.peltara.eduai.module.school.landscapeline.LandScapeLineSecondActivity
import com.peltara.eduai.module.school.system.ui.DialogUtil
import com.peltara.library.uilibs.widget.image.IvyRoundedImageView
import com.peltara.umeng.entity.share.ShareDataBean

/**
 * `list` holds one container per row, `detail` supplies course-wide auth, study position and
 * metadata, and `engTopicMap` resolves a unit's `topicId` to its topic when a tap opens the next
 * screen.
 */
class LandScapeLineOneTopSection(
    val a: Activity,
    val type: Int,
    val list: List<EngUnitBeanContainer>,
    val detail: SysContentBean,
    val engTopicMap: SparseArray<EngTopicBean>
) :
    MTS<ItemLandscapeLineOneTopBinding>(type, R.layout.item_landscape_line_one_top) {
    /**
     * Keyed weakly by tip view, so an entry does not keep a view alive; `initAnimation` uses it to
     * find and remove the listener installed by an earlier bind of the same recycled view.
     */
    private val tipListeners = WeakHashMap<View, View.OnAttachStateChangeListener>()

    override fun checkViewType(position: Int): Int {
        // Only rows whose `topicType` is "0" get this section's `type`; the guide rows and
        // out-of-range positions get -1.
        return if (isContentType(position)) type else -1
    }

    override fun onBind(
        binding: ItemLandscapeLineOneTopBinding,
        pos: Int,
        holder: RecyclerView.ViewHolder
    ) {
        // A position past the end of `list` leaves the row unbound.
        val res = list.elementAtOrNull(pos) ?: return
        // Index of the first content row: 1 when the list opens with a "preTopicTip" guide entry,
        // else 0. For [preTopicTip, A, B, nextTopicTip], size 4, `preTopic` is 1 and `nextTopic`
        // is 4 - 2 = 2.
        val preTopic =
            if (list.elementAtOrNull(0)
                    ?.topicType == "preTopicTip"
            ) 1 else 0
        val nextTopic =
            if (list.elementAtOrNull(list.size - 1)?.topicType == "nextTopicTip") list.size - 2 else list.size - 1
        // The first content row has nothing above it, so its upper connector line is hidden.
        if (pos == preTopic) {
            dismissView(binding.lineOne)
        } else {
            showView(binding.lineOne)
        }
        // The lower connector is hidden only on the last content row.
        setVisibility(pos != nextTopic, binding.lineTwo)
        // Only the first bean of each container is shown; a container with no beans throws here.
        val oneRes = res.engUnitBeans.elementAtOrNull(0)!!
        val unitTitleOne = binding.tvUnitTitleOne
        unitTitleOne.text = oneRes.title
        // Both typefaces are set explicitly so a recycled view does not keep bold from a previous
        // topic row.
        if (oneRes.isTopic()) {
            unitTitleOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            unitTitleOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
        initState(
            oneRes,
            binding.ivUnitPunchMarkerOne,
            binding.ivUnitFinishMarkerOne,
            binding.ivUnitListenMarkerOne,
            binding.ivLockOne,
            binding.rivUnitCoverOne,
            binding.circleBackground,
            binding.ivTopic,
            binding.ivTopicDrop
        )
        // Called on every bind, so the listener is replaced or cleared for whatever bean the
        // recycled view now holds.
        initItemOnClick(binding.flOne, oneRes, pos)
        val id = oneRes.id
        // The unit counts as the user's current position only when both unit id and topic id match
        // `studyInfo`.
        if (detail.studyInfo != null
            && id == detail.studyInfo?.unit_id && oneRes.topicId == detail.studyInfo?.topic_id
        ) {
            initAnimation(true, binding.ivyCurrentUnitTipOne, binding.circleBackground)
            return
        }
        // Needed even when no pulse is wanted, so a recycled view that pulsed for another unit is
        // stopped and its tip hidden.
        initAnimation(false, binding.ivyCurrentUnitTipOne, binding.circleBackground)
    }

    //是否为内容类型 topicType ==0(字符串类型) ==preTopicTip(上一节课引导) ==nextTopicTip(下一节课引导)
    private fun isContentType(position: Int): Boolean {
        // The size check guards the index; `topicType` is compared as the string "0", not a
        // number.
        return list.size > position && list[position].topicType == 0.toString()
    }

    /**
     * Branches are tested in order and the first match wins: unit update, topic, topic update,
     * punched, finished, listen, unlocked, otherwise locked. A bean with both `is_punched()` and
     * `is_finished()` equal to 1 shows only the punch marker. Each branch sets every view's
     * visibility and the color filter so nothing carries over from a recycled row.
     */
    private fun initState(
        bean: EngUnitBean,
        ivUnitPunchMarker: ImageView,
        ivUnitFinishMarker: ImageView,
        ivUnitListenMarker: ImageView,
        lockImg: ImageView,
        unitImg: IvyRoundedImageView,
        cirleBackground: View,
        topicImg: ImageView,
        topicDrop: ImageView
    ) {
        //课程文件更新
        if (bean.isUnitUpdate()) {
            hideViews(
                ivUnitPunchMarker,
                ivUnitFinishMarker,
                ivUnitListenMarker,
                lockImg,
                topicImg,
                topicDrop
            )
            showViews(unitImg, cirleBackground)
            // Clears any mask left by a locked branch on an earlier bind.
            unitImg.clearColorFilter()
        } else if (bean.isTopic()) { //小课文件信息
            hideViews(
                ivUnitPunchMarker,
                ivUnitFinishMarker,
                ivUnitListenMarker,
                lockImg,
                cirleBackground,
                unitImg
            )
            // The topic cover and backdrop fall back to the default topic drawable while loading
            // and on error; both views are made visible by the second pass below.
            imageLoad(bean.cover).error(R.drawable.topic_default)
                .placeholder(R.drawable.topic_default).into(topicImg)
            imageLoad(bean.backdrop).error(R.drawable.topic_default)
                .placeholder(R.drawable.topic_default).into(topicDrop)
            unitImg.clearColorFilter()
        } else if (bean.isTopicUpdate()) {
            //小课文件更新
            hideViews(
                ivUnitPunchMarker,
                ivUnitFinishMarker,
                ivUnitListenMarker,
                lockImg,
                cirleBackground,
                unitImg,
                topicImg
            )
            showView(topicDrop)
            unitImg.clearColorFilter()
        } else if (bean.is_punched() == 1) {
            showViews(ivUnitPunchMarker, cirleBackground, unitImg)
            hideViews(ivUnitFinishMarker, ivUnitListenMarker, lockImg, topicImg, topicDrop)
            unitImg.clearColorFilter()
        } else if (bean.is_finished() == 1) {
            showViews(ivUnitFinishMarker, cirleBackground, unitImg)
            hideViews(ivUnitPunchMarker, ivUnitListenMarker, lockImg, topicImg, topicDrop)
            unitImg.clearColorFilter()
        } else if (bean.is_listen() == 1) {
            // The audition marker appears only when the course is not authed, which includes a
            // null `courseAuth`.
            setVisibility(detail.courseAuth?.authed != true, ivUnitListenMarker)
            showViews(cirleBackground, unitImg)
            hideViews(ivUnitPunchMarker, ivUnitFinishMarker, lockImg, topicImg, topicDrop)
            unitImg.clearColorFilter()
        } else if (bean.is_unlocked()) {
            // A missing `courseAuth` counts as having access, so the unit is shown unlocked.
            if (detail.courseAuth == null||detail.courseAuth?.has_access==true) {
                showViews(cirleBackground, unitImg)
                hideViews(
                    ivUnitPunchMarker,
                    ivUnitFinishMarker,
                    ivUnitListenMarker,
                    lockImg,
                    topicImg,
                    topicDrop
                )
                unitImg.clearColorFilter()
            } else {
                showViews(lockImg, cirleBackground, unitImg)
                hideViews(
                    ivUnitPunchMarker,
                    ivUnitFinishMarker,
                    ivUnitListenMarker,
                    topicImg,
                    topicDrop
                )
                // `SRC_ATOP` tints only the cover's drawn pixels with the mask color, dimming a
                // unit the user cannot open.
                unitImg.setColorFilter(ContextCompat.getColor(unitImg.context, R.color.background_mask), PorterDuff.Mode.SRC_ATOP)
            }
        } else {
            showViews(lockImg, cirleBackground, unitImg)
            hideViews(ivUnitPunchMarker, ivUnitFinishMarker, ivUnitListenMarker, topicImg, topicDrop)
            unitImg.setColorFilter(ContextCompat.getColor(unitImg.context, R.color.background_mask), PorterDuff.Mode.SRC_ATOP)
        }


        // A second pass picks the cover target: update entries get their own placeholder and error
        // drawable, with a topic update drawn into `topicDrop`; topics reveal the images loaded
        // above; all other states load the cover into `unitImg` without a placeholder.
        if (bean.isUnitUpdate()) {
            imageLoad(bean.cover)
                .placeholder(R.drawable.unit_update).error(R.drawable.unit_update)
                .into(unitImg)
        } else if (bean.isTopicUpdate()) {
            imageLoad(bean.cover)
                .placeholder(R.drawable.topic_update).error(R.drawable.topic_update)
                .into(topicDrop)
        } else {
            if (bean.isTopic()) {
                showViews(topicImg, topicDrop)
            } else {
                imageLoad(bean.cover).into(unitImg)
            }
        }
    }

    /**
     * 设置item 点击事件
     */
    private fun initItemOnClick(root: View, unitBean: EngUnitBean, pos: Int) {
        // Topic and update entries are not tappable; clearing the listener also removes one left
        // by a previous bind.
        if (unitBean.isTopic() || unitBean.isUnitUpdate() || unitBean.isTopicUpdate()) {
            root.setOnClickListener(null)
        } else {
            root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Guests are sent to login before any course checks.
                    if (ClientN.isGuest()) {
                        RTUser.showLoginRegister()
                        return
                    }
                    // Checks run in order: overdue, then no access, then locked. An audition unit
                    // (`is_listen()` equal to 1) skips all three and opens directly.
                    if (detail.courseAuth != null && detail.courseAuth?.is_overdue() == true && unitBean.is_listen() != 1) {
                        DialogUtils.showToastWithLayoutId(
                            "该课程已过有效期",
                            R.layout.layout_dialog_alpha
                        )
                    } else if (detail.courseAuth != null && detail.courseAuth?.has_access == false && unitBean.is_listen() != 1) {
                        DialogUtils.showToastWithLayoutId(
                            "购买后才能学习哦～",
                            R.layout.layout_dialog_alpha
                        )
                    } else if (!unitBean.is_unlocked() && unitBean.is_listen() != 1) {
                        // For a locked unit the response depends on `course_type`: 3 opens a
                        // share-to-unlock dialog, 1 shows "not unlocked" when `courseStartTime` is
                        // -1 and "not started" otherwise, and 4 asks the user to finish earlier
                        // lessons. Any other type does nothing.
                        if (detail.course_type == 3) {
                            DialogUtil().showLandscapeShareUnlockDialogTwo(
                                a, detail.course_id,
                                detail.appShareData ?: ShareDataBean()
                            )
                        } else if (detail.course_type == 1) {
                            if (detail.courseStartTime == -1L) {
                                DialogUtils.showToastWithLayoutId(
                                    "课程还未解锁哦～",
                                    R.layout.layout_dialog_alpha
                                )
                            } else {
                                DialogUtils.showToastWithLayoutId(
                                    "课程还未开课哦～",
                                    R.layout.layout_dialog_alpha
                                )
                            }
                        } else if (detail.course_type == 4) {
                            DialogUtils.showToastWithLayoutId(
                                "学完前面的课程，才能解锁本节课哦～",
                                R.layout.layout_dialog_alpha
                            )
                        }
                    } else {
                        if (unitBean.is_listen() == 1) {
                            // Audition taps are logged with a label built as `detail.id` plus
                            // `topicId` plus unit id, joined by underscores.
                            RTAnalyze2.onEvent(
                                "display_audition", detail.edition_title,
                                EngUtil.getContentType(detail.content_type), detail.title,
                                ("" + detail.id.toString() + "_" + unitBean.topicId + "_" + unitBean.id)
                            )
                        }
                        // Copies course and unit fields into an `EngDetailBean`, which is
                        // serialized to JSON with Gson and handed to the next activity as a
                        // string.
                        val engDetailInfo = EngDetailBean()
                        engDetailInfo.currentPackageId = detail.currentPackageId
                        engDetailInfo.courseId = detail.course_id
                        engDetailInfo.courseTitle = detail.title
                        engDetailInfo.courseBgpic = detail.course_bgpic
                        // `SparseArray` lookup yields null when the topic id has no entry.
                        engDetailInfo.currentTopic = engTopicMap[unitBean.topicId]
                        engDetailInfo.currentTopicId = unitBean.topicId
                        engDetailInfo.currentUnitId = unitBean.id
                        engDetailInfo.currentUnit = unitBean
                        // This is the adapter position, so it counts a leading "preTopicTip" row.
                        engDetailInfo.currentUnitIndex = pos

                        //add colors
                        engDetailInfo.language = detail.language
                        engDetailInfo.isChinese = detail.language == "chinese"
                        engDetailInfo.bg_color = detail.bg_color
                        engDetailInfo.operate_type = detail.operate_type
                        engDetailInfo.subject = detail.subject
                        engDetailInfo.parseColors()

                        engDetailInfo.editionTitle = detail.edition_title
                        engDetailInfo.contentType = detail.content_type

                        val boughtInfo = EngBoughtInfoBean()
                        // Treated as not bought when `courseAuth` or its `authed` flag is null.
                        boughtInfo.hasBought = detail.courseAuth?.authed ?: false
                        boughtInfo.launchId = detail.launchId
                        engDetailInfo.boughtInfo = boughtInfo

                        LandScapeLineSecondActivity.start(a, GsonHelper.toJson(engDetailInfo))
                    }
                }
            })
        }
    }

    private fun initAnimation(showAnimation: Boolean, ivyCurrentUnitTip: View, cirleBackground: View) {
        // Removing the old listener and cancelling the view's animator before starting again keeps
        // a recycled view from running two pulse loops. The cancel runs only when a listener was
        // registered.
        tipListeners.remove(ivyCurrentUnitTip)?.let {
            ivyCurrentUnitTip.removeOnAttachStateChangeListener(it)
            ivyCurrentUnitTip.animate().cancel()
        }
        if (showAnimation) {
            showView(ivyCurrentUnitTip)
            // The pulsing tip takes the place of the circle background on the current unit.
            hideView(cirleBackground)

            //判断动画是否禁用，如果禁用就重置，没禁用就直接接口播放动画
            ValueAnimatorUtil.resetDurationScaleIfDisable()
            // 1: 正在放大，下一步缩回；2: 下一步放大
            var tag = 2
            // `animate()` hands back the view's single `ViewPropertyAnimator`, so each step and
            // the detach cancel all act on the same animator.
            val animation = ivyCurrentUnitTip.animate()
            // Each step queues this runnable as its end action, so grow (1.1x, 90°, 1100 ms) and
            // shrink (1.0x, 0°, 2000 ms) alternate without end, a 3100 ms cycle.
            val pulse = object : Runnable {

                override fun run() {
                    // `tag` starts at 2, so the first run grows; a restart after reattach resumes
                    // from whatever step `tag` last recorded.
                    if (tag == 1) {
                        animation.scaleX(1.0f).scaleY(1.0f)
                            .setDuration(2000).rotation(0f).withEndAction(this)
                        tag = 2
                    } else {
                        animation.scaleX(1.1f).scaleY(1.1f)
                            .setDuration(1100).rotation(90f).withEndAction(this)
                        tag = 1
                    }
                }
            }
            val listener = object :
                View.OnAttachStateChangeListener {
                override fun onViewDetachedFromWindow(v: View) {
                    // A cancelled `ViewPropertyAnimator` does not run its end action, so the loop
                    // stops while the view is off screen.
                    animation.cancel()
                }

                override fun onViewAttachedToWindow(v: View) {
                    // Reattaching restarts the loop.
                    pulse.run()
                }
            }
            tipListeners[ivyCurrentUnitTip] = listener
            ivyCurrentUnitTip.addOnAttachStateChangeListener(listener)
            // The attach callback fires only on a later attach, so a view that is already attached
            // starts the pulse directly.
            if (ivyCurrentUnitTip.isAttachedToWindow) listener.onViewAttachedToWindow(ivyCurrentUnitTip)
        } else {
            // Only the tip is hidden; the circle background keeps the visibility `initState` gave
            // it.
            hideView(ivyCurrentUnitTip)
        }
    }
}
