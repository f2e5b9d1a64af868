/*
 * Binds one RecyclerView row of a landscape course path, where each row holds a container of units
 * and only the first two are drawn, in slot "One" and slot "Two". For each unit, onBind sets the
 * title weight and calls initState to choose which markers, lock, cover or topic images show. It
 * then calls initItemOnClick to wire the slot's click and initAnimation to pulse a tip on the unit
 * that matches detail.studyInfo. A click passes guest, expiry, access and lock checks before an
 * EngDetailBean is sent as JSON to LandScapeLineSecondActivity. tipListeners, keyed by view,
 * carries animation listeners across rebinds so a recycled view drops its old pulse before a new
 * one starts.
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
import com.peltara.eduai.databinding.ItemLandscapeLineTwoLeftBinding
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
 * Holds the row data, the course detail and a topic lookup keyed by topic id, all shared by every
 * row this section binds.
 */
class LandScapeLineTwoLeftSection(
    a: Activity,
    type: Int,
    val list: List<EngUnitBeanContainer>,
    val detail: SysContentBean,
    val engTopicMap: SparseArray<EngTopicBean>
) : MTS<ItemLandscapeLineTwoLeftBinding>(type, R.layout.item_landscape_line_two_left) {
    val type: Int
    val a: Activity
    /**
     * Weak keys let a tip view be collected once the RecyclerView drops it, without a manual
     * cleanup step here.
     */
    private val tipListeners = WeakHashMap<View, View.OnAttachStateChangeListener>()
    override fun onBind(
        binding: ItemLandscapeLineTwoLeftBinding,
        pos: Int,
        holder: RecyclerView.ViewHolder
    ) {
        val containerBean = list.getOrNull(pos)
        if (containerBean != null) {
            // The divider lineThree is hidden on the last content row. If the list ends with a
            // "nextTopicTip" entry, that row is at size - 2; for example, with size 5 and a tip
            // last, only pos 3 hides the line.
            val lastContainerBean = list.getOrNull(list.size - 1)
            setVisibility(pos != (if (lastContainerBean?.topicType == "nextTopicTip") list.size - 2 else list.size - 1), binding.lineThree)
            // Stays -1 when no unit in this row matches studyInfo, or when studyInfo is null, so
            // no slot gets the pulsing tip.
            var currentUnitIndex = -1
            val unitCount = containerBean.engUnitBeans.size
            for (i in 0 until unitCount) {
                val unitBean = containerBean.engUnitBeans.getOrNull(i)
                val unitId = unitBean!!.id //单元id
                // A unit counts as current only when both its unit id and its parent topic id
                // equal those in studyInfo. The index is set before the when below, so slot i's
                // initAnimation already sees whether i itself matched.
                if (detail.studyInfo != null && unitId == detail.studyInfo!!.unit_id) {
                    val topicId = unitBean.topicId //父主题id
                    if (detail.studyInfo != null && topicId == detail.studyInfo!!.topic_id) {
                        currentUnitIndex = i
                    }
                }
                // Only indexes 0 and 1 have views in this layout; any further units in the
                // container are read for the match check but never drawn.
                when (i) {
                    0 -> {
                        binding.tvUnitTitleOne.text = unitBean.title
                        if (unitBean.isTopic) binding.tvUnitTitleOne.typeface =
                            Typeface.defaultFromStyle(Typeface.BOLD) //THEME
                        else binding.tvUnitTitleOne.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL) //THEME
                        initState(
                            unitBean,
                            binding.ivUnitPunchMarkerOne,
                            binding.ivUnitFinishMarkerOne,
                            binding.ivUnitListenMarkerOne,
                            binding.ivLockOne,
                            binding.rivUnitCoverOne,
                            binding.circleBackgroundOne,
                            binding.ivTopicOne,
                            binding.ivTopicDropOne,
                        )
                        initItemOnClick(
                            binding.flOne,
                            unitBean,
                            pos
                        )
                        initAnimation(
                            currentUnitIndex == i,
                            binding.ivyCurrentUnitTipOne,
                            binding.circleBackgroundOne
                        )
                    }

                    1 -> {
                        binding.tvUnitTitleTwo.text = unitBean.title
                        if (unitBean.isTopic) binding.tvUnitTitleTwo.typeface =
                            Typeface.defaultFromStyle(Typeface.BOLD) //THEME
                        else binding.tvUnitTitleTwo.typeface =
                            Typeface.defaultFromStyle(Typeface.NORMAL) //THEME
                        initState(
                            unitBean,
                            binding.ivUnitPunchMarkerTwo,
                            binding.ivUnitFinishMarkerTwo,
                            binding.ivUnitListenMarkerTwo,
                            binding.ivLockTwo,
                            binding.rivUnitCoverTwo,
                            binding.circleBackgroundTwo,
                            binding.ivTopicTwo,
                            binding.ivTopicDropTwo,
                        )
                        initItemOnClick(
                            binding.flTwo,
                            unitBean,
                            pos
                        )
                        initAnimation(
                            currentUnitIndex == i,
                            binding.ivyCurrentUnitTipTwo,
                            binding.circleBackgroundTwo
                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Claims a position for this section's view type only when that row is a content row; every
     * other position gets -1.
     */
    override fun checkViewType(position: Int): Int {
        return if (isContentType(position)) type else -1
    }

    private fun isContentType(position: Int): Boolean {
        // The size check runs first, so an out-of-range position returns false instead of
        // throwing. topicType is compared as the string "1".
        return list.size > position && list[position].topicType == 1.toString()
    }

    /**
     * The first if-chain picks visibility by priority: unit update, topic, topic update, punched,
     * finished, listen, unlocked, then locked. A bean that is both punched and finished shows only
     * the punch marker. The second chain after it loads images. Every branch sets either a color
     * filter or clears it, because recycled slots may still carry the lock mask from an earlier
     * bind.
     */
    private fun initState(
        bean: EngUnitBean,
        ivUnitPunchMarker: ImageView?,
        ivUnitFinishMarker: ImageView?,
        ivUnitListenMarker: ImageView?,
        lockImg: ImageView?,
        unitImg: IvyRoundedImageView,
        cirleBackground: View,
        topicImg: ImageView,
        topicDrop: ImageView,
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
        } else if (bean.isTopic) {
            hideViews(
                ivUnitPunchMarker,
                ivUnitFinishMarker,
                ivUnitListenMarker,
                lockImg,
                cirleBackground,
                unitImg
            )
            // The topic's cover goes to topicImg and its backdrop to topicDrop. The views are made
            // visible later, in the second chain.
            imageLoad(bean.cover)
                .error(R.drawable.topic_default)
                .placeholder(R.drawable.topic_default)
                .into(topicImg)
            imageLoad(bean.backdrop)
                .error(R.drawable.topic_default)
                .placeholder(R.drawable.topic_default)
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
        } else if (bean.is_punched == 1) {
            showViews(ivUnitPunchMarker, cirleBackground, unitImg)
            hideViews(
                ivUnitFinishMarker,
                ivUnitListenMarker,
                lockImg,
                topicImg,
                topicDrop
            )
            unitImg.clearColorFilter()
        } else if (bean.is_finished == 1) {
            showViews(ivUnitFinishMarker, cirleBackground, unitImg)
            hideViews(
                ivUnitPunchMarker,
                ivUnitListenMarker,
                lockImg,
                topicImg,
                topicDrop
            )
            unitImg.clearColorFilter()
        } else if (bean.is_listen == 1) {
            // The audition marker shows only when there is no courseAuth or the course is not
            // authed, so buyers do not see it.
            setVisibility(
                detail.courseAuth == null || !detail.courseAuth!!.authed,
                ivUnitListenMarker
            )
            showViews(cirleBackground, unitImg)
            hideViews(
                ivUnitPunchMarker,
                ivUnitFinishMarker,
                lockImg,
                topicImg,
                topicDrop
            )
            unitImg.clearColorFilter()
        } else if (bean.is_unlocked) {
            // An unlocked unit still appears locked and masked when courseAuth exists but reports
            // no access. A null courseAuth is treated as having access.
            if (detail.courseAuth == null || detail.courseAuth!!.has_access) {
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
                // SRC_ATOP tints only the cover's drawn pixels with the background_mask color,
                // dimming it without changing its shape.
                unitImg.setColorFilter(ContextCompat.getColor(unitImg.context, R.color.background_mask), PorterDuff.Mode.SRC_ATOP)
            }
        } else {
            showViews(lockImg, cirleBackground, unitImg)
            hideViews(
                ivUnitPunchMarker,
                ivUnitFinishMarker,
                ivUnitListenMarker,
                topicImg,
                topicDrop
            )
            unitImg.setColorFilter(ContextCompat.getColor(unitImg.context, R.color.background_mask), PorterDuff.Mode.SRC_ATOP)
        }
        // Image loading is kept apart from visibility. Update entries load the cover with their
        // own placeholder, the unit one into unitImg and the topic one into topicDrop. Topic
        // entries only reveal the views already loaded above. All other units load the cover into
        // unitImg with no placeholder.
        if (bean.isUnitUpdate) {
            imageLoad(bean.cover).placeholder(R.drawable.unit_update)
                .error(R.drawable.unit_update).into(unitImg)
        } else if (bean.isTopicUpdate) {
            imageLoad(bean.cover).placeholder(R.drawable.topic_update)
                .error(R.drawable.topic_update).into(topicDrop)
        } else if (bean.isTopic) {
            showViews(topicImg, topicDrop)
        } else {
            imageLoad(bean.cover).into(unitImg)
        }
    }

    /**
     * Topic and update entries get a null listener, so a recycled slot cannot keep a handler from
     * the unit it showed before.
     */
    private fun initItemOnClick(root: View?, unit: EngUnitBean, pos: Int) {
        if (unit.isTopic || unit.isUnitUpdate || unit.isTopicUpdate) {
            root!!.setOnClickListener(null)
        } else {
            root!!.setOnClickListener {
                // The checks run in this order: guest, expiry, access, lock. Each stops at the
                // first failure. Audition units (is_listen == 1) skip the expiry, access and lock
                // checks.
                if (ClientN.isGuest()) {
                    RTUser.showLoginRegister()
                    return@setOnClickListener
                }
                if (detail.courseAuth != null && detail.courseAuth!!.is_overdue && unit.is_listen != 1) {
                    DialogUtils.showToastWithLayoutId("该课程已过有效期", R.layout.layout_dialog_alpha)
                    return@setOnClickListener
                }
                if (detail.courseAuth != null && !detail.courseAuth!!.has_access && unit.is_listen != 1) {
                    DialogUtils.showToastWithLayoutId("购买后才能学习哦～", R.layout.layout_dialog_alpha)
                    return@setOnClickListener
                }
                // The locked-unit response depends on course_type: type 3 opens a share-to-unlock
                // dialog, type 1 and type 4 show toasts, and any other type returns silently.
                if (!unit.is_unlocked && unit.is_listen != 1) {
                    if (detail.course_type == 3) {
                        DialogUtil().showLandscapeShareUnlockDialogTwo(
                            a,
                            detail.course_id,
                            detail.appShareData ?: ShareDataBean()
                        )
                    } else if (detail.course_type == 1) {
                        // A courseStartTime of -1 selects the "not unlocked" message; any other
                        // value selects "not started yet".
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
                    return@setOnClickListener
                }
                // Audition clicks log an event whose id joins course id, topic id and unit id with
                // underscores, for example "12_3_45".
                if (unit.is_listen == 1) {
                    RTAnalyze2.onEvent(
                        "display_audition",
                        detail.edition_title,
                        EngUtil.getContentType(detail.content_type),
                        detail.title,
                        detail.id.toString() + "_" + unit.topicId + "_" + unit.id
                    )
                }
                // The bean passed to the next screen is built only from the clicked unit and the
                // shared course detail.
                val model = EngDetailBean().apply {
                    currentPackageId = detail.currentPackageId
                    courseId = detail.course_id
                    courseTitle = detail.title
                    courseBgpic = detail.course_bgpic
                    // SparseArray returns null for a topic id with no entry, so currentTopic can
                    // be null here.
                    currentTopic = engTopicMap[unit.topicId]
                    currentTopicId = unit.topicId
                    currentUnitId = unit.id
                    currentUnit = unit
                    // pos is this row's position in list, not the slot index within the row.
                    currentUnitIndex = pos
                    operate_type = detail.operate_type
                    subject = detail.subject
                    language = detail.language
                    isChinese = detail.language == "chinese"
                    bg_color = detail.bg_color
                    parseColors()
                    editionTitle = detail.edition_title
                    contentType = detail.content_type
                    boughtInfo =
                        EngBoughtInfoBean().apply {
                            // A missing courseAuth counts as not bought.
                            hasBought = detail.courseAuth?.authed ?: false
                            launchId = detail.launchId
                        }
                }
                // The model crosses to the next activity as a JSON string, so its fields must be
                // serializable by Gson.
                LandScapeLineSecondActivity.start(
                    a,
                    GsonHelper.toJson(model)
                )
            }
        }
    }

    /**
     * Shows and pulses the tip on the current unit while hiding its circle background, or hides
     * the tip otherwise.
     */
    private fun initAnimation(
        showAnimation: Boolean,
        ivyCurrentUnitTip: View,
        cirleBackground: View
    ) {
        // Removes and cancels any listener and animation left from a previous bind of this
        // recycled view. Without this, pulses would stack and the old listener would restart a
        // loop on a tip that should be hidden.
        tipListeners.remove(ivyCurrentUnitTip)?.let {
            ivyCurrentUnitTip.removeOnAttachStateChangeListener(it)
            ivyCurrentUnitTip.animate().cancel()
        }
        if (showAnimation) {
            showView(ivyCurrentUnitTip)
            hideView(cirleBackground)
            ValueAnimatorUtil.resetDurationScaleIfDisable()
            val animation = ivyCurrentUnitTip.animate()
            // 1: next step shrinks back, 2: next step grows and rotates
            val flag = intArrayOf(2)
            // lateinit lets the Runnable pass itself as the end action, which chains the steps
            // forever until cancelled.
            lateinit var pulse: Runnable
            pulse = Runnable {
                if (flag[0] == 1) {
                    animation.scaleX(1f).scaleY(1f).setDuration(2000).rotation(0f)
                        .withEndAction(pulse)
                    flag[0] = 2
                } else {
                    animation.scaleX(1.1f).scaleY(1.1f).setDuration(1100).rotation(90f)
                        .withEndAction(pulse)
                    flag[0] = 1
                }
            }
            val tipListener = object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    pulse.run()
                }

                // Detaching cancels the running step. Reattaching calls pulse again and resumes
                // from whatever step flag holds.
                override fun onViewDetachedFromWindow(v: View) {
                    animation.cancel()
                }
            }
            ivyCurrentUnitTip.addOnAttachStateChangeListener(tipListener)
            tipListeners[ivyCurrentUnitTip] = tipListener
            // The attach callback fires only on a future attach, so a view that is already on
            // screen must have its pulse started by hand.
            if (ivyCurrentUnitTip.isAttachedToWindow) tipListener.onViewAttachedToWindow(ivyCurrentUnitTip)
        } else {
            // Only the tip is hidden here; the circle background keeps the visibility initState
            // gave it.
            hideView(ivyCurrentUnitTip)
        }
    }

    /**
     * Stores the constructor's type and activity in the fields that checkViewType and the click
     * handlers read.
     */
    init {
        this.type = type
        this.a = a
    }
}
