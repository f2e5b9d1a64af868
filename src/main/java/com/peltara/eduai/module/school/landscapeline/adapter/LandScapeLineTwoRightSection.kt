/*
 * Binds one RecyclerView row of a landscape course line, showing up to two units with their state
 * and click action. onBind reads the container at the row's position and fills the "Two" view
 * slots from unit 0 and the "One" slots from unit 1. For each unit it calls initState, then
 * initItemOnClick, then initAnimation. A click either stops at a login prompt, toast or unlock
 * dialog, or serializes an EngDetailBean to JSON and opens LandScapeLineSecondActivity. The unit
 * that matches detail.studyInfo gets a repeating pulse, and its attach listener is kept per tip
 * view in tipListeners so that rebinding a recycled row replaces the pulse rather than stacking
 * another.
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
import com.peltara.eduai.databinding.ItemLandscapeLineTwoRightBinding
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
 * The adapter gives this section a row through checkViewType, which returns this section's type
 * only for containers whose topicType is "3".
 */
class LandScapeLineTwoRightSection(a: Activity, type: Int, list: List<EngUnitBeanContainer>, detail: SysContentBean, engTopicMap: SparseArray<EngTopicBean>) : MTS<ItemLandscapeLineTwoRightBinding>(type, R.layout.item_landscape_line_two_right) {

    val a = a
    val type = type
    /**
     * One container per adapter position; pos indexes straight into it, and the final entry may be
     * a "nextTopicTip" entry instead of a unit row.
     */
    val list = list
    val detail = detail
    /**
     * Keyed by topic id and read with unit.topicId when a click builds the EngDetailBean; a
     * missing key leaves currentTopic null.
     */
    val engTopicMap = engTopicMap




    /**
     * Maps each tip view to the attach listener last added to it, so a rebind can find and remove
     * it; weak keys keep the map from holding views alive.
     */
    private val tipListeners = WeakHashMap<View, View.OnAttachStateChangeListener>()

    override fun onBind(binding: ItemLandscapeLineTwoRightBinding, pos: Int, holder: RecyclerView.ViewHolder) {

        // A position past the end of the list leaves the row's views as they were.
        val cur = list.getOrNull(pos) ?: return
        // setVisibility gets false only on the last content row: index size-1, or size-2 when the
        // final entry is "nextTopicTip". Example: with 5 entries ending in a tip, row 3 gets false
        // and rows 0 to 2 get true.
        setVisibility(
            pos != if (list.getOrNull(list.size - 1)?.topicType == "nextTopicTip") list.size - 2 else list.size - 1,
            binding.lineOne
        )
        var currentUnit = -1
        // Only indices 0 and 1 are bound; any further units are looped over but only affect
        // currentUnit. currentUnit is set before the slot is bound in the same pass, so each slot
        // compares against its own match. Example: if only unit 1 matches, at i=0 currentUnit is
        // still -1 and slot Two gets no pulse; at i=1 it becomes 1 and slot One pulses.
        for (i in 0 until cur.engUnitBeans.size) {
            val it = cur.engUnitBeans.getOrNull(i)!!

            if (it.id == detail.studyInfo?.unit_id && it.topicId == detail.studyInfo?.topic_id) {
                currentUnit = i
            }
            if (i == 0) {
                binding.tvUnitTitleTwo.text = it.title
                // Both branches set the typeface, so a recycled row never keeps bold from an
                // earlier topic.
                if (it.isTopic()) {
                    binding.tvUnitTitleTwo.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    binding.tvUnitTitleTwo.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                initState(
                    it, binding.ivUnitPunchMarkerTwo, binding.ivUnitFinishMarkerTwo,
                    binding.ivUnitListenMarkerTwo, binding.ivLockTwo,
                    binding.rivUnitCoverTwo, binding.circleBackgroundTwo,
                    binding.ivTopicTwo, binding.ivTopicDropTwo
                )
                initItemOnClick(binding.flTwo, it, pos)
                val showAnimation = currentUnit == i
                // Must run after initState, because showing the pulse hides the circle background
                // that initState may have just made visible.
                initAnimation(showAnimation, binding.ivyCurrentUnitTipTwo, binding.circleBackgroundTwo)
            } else if (i == 1) {
                binding.tvUnitTitleOne.text = it.title
                if (it.isTopic()) {
                    binding.tvUnitTitleOne.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                } else {
                    binding.tvUnitTitleOne.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }
                initState(
                    it, binding.ivUnitPunchMarkerOne, binding.ivUnitFinishMarkerOne,
                    binding.ivUnitListenMarkerOne, binding.ivLockOne,
                    binding.rivUnitCoverOne, binding.circleBackgroundOne,
                    binding.ivTopicOne, binding.ivTopicDropOne
                )
                initItemOnClick(binding.flOne, it, pos)
                val showAnimation = currentUnit == i
                initAnimation(showAnimation, binding.ivyCurrentUnitTipOne, binding.circleBackgroundOne)
            }
        }
    }

    override fun checkViewType(position: Int): Int {
        // Any other position, including the "nextTopicTip" entry or an index past the end, returns
        // -1.
        return if (isContentType(position)) this.type else -1
    }

    private fun isContentType(position: Int) = list.size > position && list[position].topicType == "3"


    /**
     * The first chain sets visibility by the first flag that matches, in this order: unit update,
     * topic, topic update, punched, finished, audition, unlocked, otherwise locked. Each branch
     * either clears the cover's color filter or sets the mask, so a recycled cover never keeps a
     * stale tint. The second chain then decides which image is loaded into which view.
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
        if (bean.isUnitUpdate) {
            hideViews(
                ivUnitPunchMarker,
                ivUnitFinishMarker,
                ivUnitListenMarker,
                lockImg,
                topicImg,
                topicDrop
            )
            showViews(unitImg, cirleBackground)
            unitImg.clearColorFilter()
        } else if (bean.isTopic()) {
            hideViews(
                ivUnitPunchMarker,
                ivUnitFinishMarker,
                ivUnitListenMarker,
                lockImg,
                cirleBackground,
                unitImg
            )
            // Topic cover goes to topicImg and backdrop to topicDrop, both falling back to
            // topic_default; the two views are made visible in the second chain below.
            imageLoad(bean.cover)
                .error(com.peltara.eduai.R.drawable.topic_default)
                .placeholder(com.peltara.eduai.R.drawable.topic_default)
                .into(topicImg)
            imageLoad(bean.backdrop)
                .error(com.peltara.eduai.R.drawable.topic_default)
                .placeholder(com.peltara.eduai.R.drawable.topic_default)
                .into(topicDrop)
            unitImg.clearColorFilter()
        } else if (bean.isTopicUpdate) {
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
            // The audition marker is hidden once the course is authed; a null courseAuth counts as
            // not authed, so the marker shows.
            setVisibility(!(detail.courseAuth?.authed ?: false), ivUnitListenMarker)
            showViews(cirleBackground, unitImg)
            hideViews(
                ivUnitPunchMarker,
                ivUnitFinishMarker,
                lockImg,
                topicImg,
                topicDrop
            )
            unitImg.clearColorFilter()
        } else if (bean.is_unlocked()) {
            // A null courseAuth or has_access counts as access; only an explicit false draws the
            // lock and mask on an unlocked unit.
            if (detail.courseAuth?.has_access ?: true) {
                showViews(cirleBackground, unitImg)
                hideViews(
                    ivUnitPunchMarker, ivUnitFinishMarker,
                    ivUnitListenMarker, lockImg,topicImg, topicDrop
                )
                unitImg.clearColorFilter()
            } else {
                showViews(lockImg, cirleBackground, unitImg)
                hideViews(
                    ivUnitPunchMarker, ivUnitFinishMarker,
                    ivUnitListenMarker, topicImg, topicDrop
                )
                unitImg.setColorFilter(
                    ContextCompat.getColor(unitImg.context, com.peltara.eduai.R.color.background_mask),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        } else {
            showViews(lockImg, cirleBackground, unitImg)
            hideViews(
                ivUnitPunchMarker, ivUnitFinishMarker,
                ivUnitListenMarker, topicImg, topicDrop
            )
            unitImg.setColorFilter(
                ContextCompat.getColor(unitImg.context, com.peltara.eduai.R.color.background_mask),
                PorterDuff.Mode.SRC_ATOP
            )
        }

        // This chain tests isTopicUpdate before isTopic, the reverse of the chain above, so a bean
        // with both flags gets the topic_update image in topicDrop.
        if (bean.isUnitUpdate) {
            imageLoad(bean.cover)
                .placeholder(R.drawable.unit_update)
                .error(R.drawable.unit_update)
                .into(unitImg)
        } else if (bean.isTopicUpdate) {
            imageLoad(bean.cover)
                .placeholder(R.drawable.topic_update)
                .error(R.drawable.topic_update)
                .into(topicDrop)
        } else if (bean.isTopic()) {
            showViews(topicImg,topicDrop)
        } else {
            imageLoad(bean.cover).into(unitImg)
        }

    }

    private fun initItemOnClick(root: View, unit: EngUnitBean, pos: Int) {
        if (unit.isTopic() || unit.isUnitUpdate || unit.isTopicUpdate) {
            // Clears any listener left from an earlier binding of this recycled view, so topic and
            // update items do nothing on tap.
            root.setOnClickListener(null)
            return
        }
        root.setOnClickListener {
            // Checks run in order and the first match wins. The guest check applies to every unit,
            // while the expiry, purchase and lock checks are each skipped when is_listen() is 1,
            // so audition units reach the open path even on an expired or unbought course.
            if (ClientN.isGuest()) {
                RTUser.showLoginRegister()
            } else if (detail.courseAuth?.is_overdue() ?: false && unit.is_listen() != 1) {
                DialogUtils.showToastWithLayoutId(
                    "该课程已过有效期",
                    R.layout.layout_dialog_alpha
                )
            } else if (!(detail.courseAuth?.has_access ?: true) && unit.is_listen() != 1) {
                DialogUtils.showToastWithLayoutId(
                    "购买后才能学习哦～",
                    R.layout.layout_dialog_alpha
                )
            } else if (!unit.is_unlocked() && unit.is_listen() != 1) {
                // The locked message depends on course_type: 3 opens the share-to-unlock dialog,
                // using an empty ShareDataBean when appShareData is null; 1 picks one of two
                // toasts by whether courseStartTime is -1; 4 asks to finish earlier lessons; any
                // other type does nothing.
                if (detail.course_type == 3) {
                    val dialogU = DialogUtil()
                    dialogU.showLandscapeShareUnlockDialogTwo(a,detail.course_id, detail.appShareData?: ShareDataBean())
                } else if (detail.course_type == 1) {
                    if (detail.courseStartTime == -1.toLong()) {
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
                // Audition opens are logged with a combined id, e.g. detail.id 12, topicId 3 and
                // unit id 45 give "12_3_45".
                if (unit.is_listen() ?: 0 == 1) {
                    RTAnalyze2.onEvent(
                        "display_audition",
                        detail.edition_title,
                        EngUtil.getContentType(detail.content_type),
                        detail.title,
                        "${detail.id}_${unit.topicId}_${unit.id}"
                    )
                }
                val bean = EngDetailBean().apply {
                    currentPackageId = detail.currentPackageId
                    courseId = detail.course_id
                    courseTitle = detail.title
                    courseBgpic = detail.course_bgpic
                    currentTopic = engTopicMap.get(unit.topicId)
                    currentTopicId = unit.topicId
                    currentUnitId = unit.id
                    currentUnit = unit
                    // This is the row's adapter position, not the unit's index inside the row, so
                    // both units of one row pass the same value.
                    currentUnitIndex = pos
                    language = detail.language
                    operate_type = detail.operate_type
                    subject = detail.subject
                    // True only for the exact string "chinese".
                    isChinese = detail.language == "chinese"
                    bg_color = detail.bg_color
                    parseColors()
                    editionTitle = detail.edition_title
                    contentType = detail.content_type
                    boughtInfo = EngBoughtInfoBean().apply {
                        // A null courseAuth is recorded as not bought.
                        this.setHasBought(detail.courseAuth?.authed ?: false)
                        this.setLaunchId(detail.launchId)
                    }
                }
                // The next screen gets the whole bean as one Gson JSON string rather than as
                // separate extras.
                LandScapeLineSecondActivity.start(
                    a,
                    GsonHelper.toJson(bean)
                )
            }
        }
    }

    private fun initAnimation(
        showAnimation: Boolean,
        ivyCurrentUnitTip: View,
        cirleBackground: View
    ) {
        // On a rebind the old listener is removed and its animation cancelled. Without this, each
        // binding would add another listener and another self-rescheduling loop on the same view.
        // Cancelling also ends the loop, because a ViewPropertyAnimator does not run its end
        // action when cancelled.
        tipListeners.remove(ivyCurrentUnitTip)?.let {
            ivyCurrentUnitTip.removeOnAttachStateChangeListener(it)
            ivyCurrentUnitTip.animate().cancel()
        }
        if (showAnimation) {
            showView(ivyCurrentUnitTip)
            hideView(cirleBackground)
            ValueAnimatorUtil.resetDurationScaleIfDisable()

            // 2 means the next phase is the grow phase, so the pulse always starts by growing.
            var tag = 2
            val animation = ivyCurrentUnitTip.animate()
            // The two phases alternate: scale to 1.1 and rotate to 90° over 1100 ms, then back to
            // 1 and 0° over 2000 ms. Each phase's end action is this runnable, which schedules the
            // next.
            lateinit var pulse: Runnable
            // Declared before it is assigned so the runnable can pass itself as the end action of
            // each phase.
            pulse = Runnable {
                if (tag == 1) {
                    animation.scaleX(1f).scaleY(1f).setDuration(2000)
                        .rotation(0f)
                        .withEndAction(pulse)
                    tag = 2
                } else {
                    animation.scaleX(1.1f).scaleY(1.1f).setDuration(1100)
                        .rotation(90f)
                        .withEndAction(pulse)
                    tag = 1
                }
            }

            // Attaching resumes from whichever phase tag points to. Detaching cancels the
            // animation, and since no end action runs, the loop stays stopped until the view
            // attaches again.
            val listener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View?) {
                    pulse.run()
                }

                override fun onViewDetachedFromWindow(v: View?) {
                    animation.cancel()
                }
            }
            tipListeners[ivyCurrentUnitTip] = listener
            ivyCurrentUnitTip.addOnAttachStateChangeListener(listener)
            // The attach callback fires only on later attachments, so a tip view that is already
            // attached starts its pulse here.
            if (ivyCurrentUnitTip.isAttachedToWindow) listener.onViewAttachedToWindow(ivyCurrentUnitTip)
        } else {
            // The circle background is left as initState set it.
            hideView(ivyCurrentUnitTip)
        }

    }


}
