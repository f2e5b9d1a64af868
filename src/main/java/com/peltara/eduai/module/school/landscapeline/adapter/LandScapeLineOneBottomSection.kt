/*
 * Binds one row of a course line, using the first unit of the container at the row's position.
 * onBind sets the title weight and hides the connecting line on the last content row. initState
 * chooses marker visibility and cover tint through a fixed order of unit flags. initItemOnClick
 * either blocks the tap with a toast, dialog or login prompt, or opens
 * LandScapeLineSecondActivity. initAnimation runs a looping pulse on the current unit's tip,
 * keeping one attach listener per tip view in tipListeners so recycled rows never stack
 * animations.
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
import com.peltara.eduai.databinding.ItemLandscapeLineOneBottomBinding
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
 * list is indexed by adapter position, and each entry supplies one row; engTopicMap is keyed by
 * topicId and read only when building the detail passed on a click.
 */
class LandScapeLineOneBottomSection(
    val a: Activity,
    val type: Int,
    val list: List<EngUnitBeanContainer>,
    val detail: SysContentBean,
    val engTopicMap: SparseArray<EngTopicBean>)
: MTS<ItemLandscapeLineOneBottomBinding>(type, R.layout.item_landscape_line_one_bottom) {

    override fun onBind(binding: ItemLandscapeLineOneBottomBinding, pos: Int, holder: RecyclerView.ViewHolder) {
        // A position past the end of list binds nothing, and the row keeps whatever it showed
        // before.
        list.getOrNull(pos)?.let { content ->
            // 末尾为下一专题提示时，连线在倒数第二项结束
            val nextIndex = if (list.getOrNull(list.size - 1)?.topicType == "nextTopicTip") {
                list.size - 2
            } else {
                list.size - 1
            }
            setVisibility(pos != nextIndex, binding.lineTwo)

            // Each container must hold at least one unit, because the !! below needs it; any units
            // after the first are ignored here.
            val unitBean = content.engUnitBeans.getOrNull(0)
            binding.tvUnitTitleOne.text = unitBean!!.title
            if (unitBean.isTopic) {
                binding.tvUnitTitleOne.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                binding.tvUnitTitleOne.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            initState(unitBean, binding.ivUnitPunchMarkerOne, binding.ivUnitFinishMarkerOne, binding.ivUnitListenMarkerOne,
                    binding.ivLockOne, binding.rivUnitCoverOne, binding.circleBackground,
                    binding.ivTopic, binding.ivTopicDrop)
            initItemOnClick(binding.flOne, unitBean, pos)

            // Both the unit id and the topic id must match the study position; when studyInfo is
            // null, both sides of each comparison are compared against null.
            val unitId = unitBean.id
            if (unitId == detail.studyInfo?.unit_id
                && unitBean.topicId == detail.studyInfo?.topic_id){
                initAnimation(true, binding.ivyCurrentUnitTipOne, binding.circleBackground)
            } else {
                initAnimation(false, binding.ivyCurrentUnitTipOne, binding.circleBackground)
            }
        }
    }

    override fun checkViewType(position: Int): Int {
        // Positions that are not content entries return -1, so this section does not claim them.
        return if (isContentType(position)) type else -1
    }

    private fun isContentType(position: Int): Boolean {
        // topicType is held as a string, so the check compares against "2"; an out-of-range
        // position gives false instead of throwing.
        return list.size > position && list[position].topicType == 2.toString()
    }

    private fun initState(bean: EngUnitBean?, ivUnitPunchMarker: ImageView, ivUnitFinishMarker: ImageView,
                          ivUnitListenMarker: ImageView, lockImg: ImageView, unitImg: IvyRoundedImageView,
                          cirleBackground: View,  topicImg: ImageView, topicDrop: ImageView) {
        // Flags are checked in a fixed order: unit update, topic, topic update, punched, finished,
        // audition, unlocked, locked. A unit that is both punched and finished shows only the
        // punch marker. Each branch sets views explicitly because a recycled row still holds the
        // previous row's state.
        bean?.let {
            //非内容、专题更新、课程更新，先做布局显隐
            if (it.isUnitUpdate) {
                hideViews(ivUnitPunchMarker, ivUnitFinishMarker, ivUnitListenMarker, lockImg, topicImg, topicDrop)
                showViews(unitImg, cirleBackground)
                unitImg.clearColorFilter()
            } else if (it.isTopic) {
                hideViews(ivUnitPunchMarker, ivUnitFinishMarker, ivUnitListenMarker, lockImg,
                        cirleBackground, unitImg)
                imageLoad(it.cover).error(R.drawable.topic_default).placeholder(R.drawable.topic_default).into(topicImg)
                imageLoad(it.backdrop).error(R.drawable.topic_default).placeholder(R.drawable.topic_default).into(topicDrop)
                unitImg.clearColorFilter()
            } else if (it.isTopicUpdate) {
                hideViews(ivUnitPunchMarker, ivUnitFinishMarker, ivUnitListenMarker, lockImg, cirleBackground, unitImg, topicImg)
                showView(topicDrop)
                unitImg.clearColorFilter()
            } else if (it.is_punched == 1) {
                showViews(ivUnitPunchMarker, cirleBackground, unitImg)
                hideViews(ivUnitFinishMarker, ivUnitListenMarker, lockImg, topicImg, topicDrop)
                unitImg.clearColorFilter()
            } else if (it.is_finished == 1) {
                showViews(ivUnitFinishMarker, cirleBackground, unitImg)
                hideViews(ivUnitPunchMarker, ivUnitListenMarker, lockImg, topicImg, topicDrop)
                unitImg.clearColorFilter()
            } else {
                if (it.is_listen == 1) {
                    // The audition marker shows only while the course is not authed, and that
                    // includes the case where courseAuth is null.
                    setVisibility(detail.courseAuth?.authed != true, ivUnitListenMarker)
                    showViews(cirleBackground, unitImg)
                    hideViews(ivUnitPunchMarker, ivUnitFinishMarker, lockImg, topicImg, topicDrop)
                    unitImg.clearColorFilter()
                } else if (it.is_unlocked) {
                    val courseAuth = detail.courseAuth
                    // A null courseAuth is treated the same as having access.
                    if (courseAuth == null || courseAuth.has_access) {
                        showViews(cirleBackground, unitImg)
                        hideViews(ivUnitPunchMarker, ivUnitFinishMarker, ivUnitListenMarker, lockImg, topicImg, topicDrop)
                        unitImg.clearColorFilter()
                    } else {
                        //未购买内容标题
                        showViews(lockImg, cirleBackground, unitImg)
                        hideViews(ivUnitPunchMarker, ivUnitFinishMarker, ivUnitListenMarker, topicImg, topicDrop)
                        // The mask colour is drawn over the cover with SRC_ATOP, so only the
                        // image's own pixels are dimmed.
                        unitImg.setColorFilter(ContextCompat.getColor(unitImg.context, R.color.background_mask), PorterDuff.Mode.SRC_ATOP)
                    }
                } else {
                    //课程未解锁标题
                    showViews(lockImg, cirleBackground, unitImg)
                    hideViews(ivUnitPunchMarker, ivUnitFinishMarker, ivUnitListenMarker, topicImg, topicDrop)
                    unitImg.setColorFilter(ContextCompat.getColor(unitImg.context, R.color.background_mask), PorterDuff.Mode.SRC_ATOP)
                }
            }

            // 加载图片
            if (it.isUnitUpdate) {
                imageLoad(it.cover).placeholder(R.drawable.unit_update).error(R.drawable.unit_update).into(unitImg)
            } else if (it.isTopicUpdate) {
                imageLoad(it.cover).placeholder(R.drawable.topic_update).error(R.drawable.topic_update).into(topicDrop)
            } else if (it.isTopic) {
                showViews(topicImg, topicDrop)
            } else {
                imageLoad(it.cover).into(unitImg)
            }
        }
    }

    /**
     * Tap checks run in order: guest, overdue, no access, locked. Units with is_listen == 1 skip
     * the overdue, access and lock checks. Rows that are not content have their listener cleared,
     * so a recycled view cannot keep a stale handler.
     */
    private fun initItemOnClick(root: View, bean: EngUnitBean, pos: Int) {
        //仅内容项（非专题、专题更新、课程更新）响应点击事件
        if (!bean.isTopic && !bean.isUnitUpdate && !bean.isTopicUpdate) {
            root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (ClientN.isGuest()) {
                        RTUser.showLoginRegister()
                    } else if (detail.courseAuth?.is_overdue == true && bean.is_listen != 1) {
                        DialogUtils.showToastWithLayoutId("该课程已过有效期", R.layout.layout_dialog_alpha)
                    } else if (detail.courseAuth?.has_access == false && bean.is_listen != 1) {
                        DialogUtils.showToastWithLayoutId("购买后才能学习哦～", R.layout.layout_dialog_alpha)
                    } else if (!bean.is_unlocked && bean.is_listen != 1) {
                        // Locked units react by course_type: 3 opens the share-unlock dialog, 1
                        // picks its toast by whether courseStartTime is -1, and 4 asks the user to
                        // finish earlier lessons. Any other type gets no feedback at all.
                        if (detail.course_type == 3) {
                            DialogUtil().showLandscapeShareUnlockDialogTwo(a, detail.course_id, detail.appShareData ?: ShareDataBean());
                        } else if (detail.course_type == 1) {
                            if (detail.courseStartTime == -1L) {
                                DialogUtils.showToastWithLayoutId("课程还未解锁哦～", R.layout.layout_dialog_alpha);
                            } else {
                                DialogUtils.showToastWithLayoutId("课程还未开课哦～", R.layout.layout_dialog_alpha);
                            }
                        } else if (detail.course_type == 4) {
                            DialogUtils.showToastWithLayoutId("学完前面的课程，才能解锁本节课哦～", R.layout.layout_dialog_alpha);
                        }
                    } else {
                        if (bean.is_listen == 1) {
                            // The last argument joins the ids with underscores; for example,
                            // detail 12, topic 3 and unit 45 give "12_3_45".
                            RTAnalyze2.onEvent("display_audition", detail.edition_title,
                                    EngUtil.getContentType(detail.content_type), detail.title,
                                    "${detail.id}_${bean.topicId}_${bean.id}")
                        }
                        // The whole detail is serialized to JSON and passed as a string, so fields
                        // added here must be ones GsonHelper can serialize.
                        LandScapeLineSecondActivity.start(a, GsonHelper.toJson(EngDetailBean().apply {
                            this.currentPackageId = detail.currentPackageId
                            this.courseId = detail.course_id
                            this.courseTitle = detail.title
                            this.courseBgpic = detail.course_bgpic
                            // The lookup returns null when engTopicMap has no entry for this
                            // topicId, and that null is passed along.
                            this.currentTopic = engTopicMap[bean.topicId]
                            this.currentTopicId = bean.topicId
                            this.currentUnitId = bean.id
                            this.currentUnit = bean
                            // This is the adapter position in list, not an index inside the unit's
                            // topic.
                            this.currentUnitIndex = pos
                            this.language = detail.language
                            this.isChinese = detail.language == "chinese"
                            this.bg_color = detail.bg_color
                            // parseColors is called after bg_color is assigned; moving it above
                            // that line would run it before the value is set.
                            parseColors()
                            this.editionTitle = detail.edition_title
                            this.contentType = detail.content_type
                            this.operate_type = detail.operate_type
                            this.subject = detail.subject
                            this.boughtInfo = EngBoughtInfoBean().apply {
                                // A null courseAuth counts as not bought.
                                this.hasBought = detail.courseAuth?.authed ?: false
                                this.launchId = detail.launchId
                            }
                        }))
                    }
                }
            })
        } else {
            //专题、课程更新不响应
            root.setOnClickListener(null)
        }
    }

    /**
     * Weak keys let tip views that RecyclerView drops be collected while they still have an entry;
     * each tip view has at most one listener here.
     */
    private val tipListeners = WeakHashMap<View, View.OnAttachStateChangeListener>()
    private fun initAnimation(showAnimation: Boolean, ivyCurrentUnitTip: View, cirleBackground: View) {
        // Rebinding first detaches the previous listener and cancels its animation, so only one
        // pulse loop ever runs per view.
        tipListeners.remove(ivyCurrentUnitTip)?.let {
            ivyCurrentUnitTip.removeOnAttachStateChangeListener(it)
            ivyCurrentUnitTip.animate().cancel()
        }
        if (showAnimation) {
            showView(ivyCurrentUnitTip)
            hideView(cirleBackground)

            ValueAnimatorUtil.resetDurationScaleIfDisable()
            // tag picks the next phase. At 2 the view grows to 1.1 and turns to 90° over 1100 ms;
            // at 1 it returns to scale 1 and 0° over 2000 ms. Each phase's end action calls pulse
            // again, so the loop runs until it is cancelled.
            var tag = 2
            val animation = ivyCurrentUnitTip.animate()
            // Declared before assignment so the Runnable can pass itself as the end action.
            lateinit var pulse: Runnable
            pulse = Runnable {
                if (tag == 1) {
                    animation.scaleX(1f).scaleY(1f).setDuration(2000).rotation(0f).withEndAction(pulse)
                    tag = 2
                } else {
                    animation.scaleX(1.1f).scaleY(1.1f).setDuration(1100).rotation(90f).withEndAction(pulse)
                    tag = 1
                }
            }
            val listener = object:View.OnAttachStateChangeListener{
                override fun onViewDetachedFromWindow(v: View?) {
                    // On reattach the loop restarts from whichever phase tag holds.
                    animation.cancel()
                }

                override fun onViewAttachedToWindow(v: View?) {
                    pulse.run()
                }
            }
            tipListeners[ivyCurrentUnitTip] = listener
            ivyCurrentUnitTip.addOnAttachStateChangeListener(listener)
            // A view that is already attached will not receive the attach callback, so the pulse
            // is started directly.
            if (ivyCurrentUnitTip.isAttachedToWindow) listener.onViewAttachedToWindow(ivyCurrentUnitTip)
        } else {
            // No listener is left registered on this branch, because any earlier one was removed
            // at the top.
            hideView(ivyCurrentUnitTip)
        }
    }
}
