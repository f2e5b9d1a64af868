/*
 * Turns a list of course topics into the rows of a horizontal path map and serves those rows to a
 * multi-type adapter. setData clears all state and flattens the topics and their units into one
 * bean list, adding placeholders for content that is still being updated. It then cuts that list
 * into containers in a repeating one-two-one-two pattern for each six beans, and only after that
 * registers the sections, which all share the same container list and topic map. Optional
 * previous-level and next-level entry rows frame the content rows. While the containers are built,
 * each topic's order number is mapped to its row, and the getters use that mapping to answer
 * scroll, title and topic-index lookups by row position.
 */
package com.peltara.eduai.module.school.landscapeline.adapter

import android.app.Activity
import android.util.SparseArray
import android.util.SparseIntArray
import com.example.platformcore.BaseKit
import com.peltara.eduai.adapter.MultiTypeAdapter
import com.peltara.eduai.entity.school.eng.EngTopicBean
import com.peltara.eduai.entity.school.eng.EngUnitBean
import com.peltara.eduai.entity.school.eng.EngUnitBeanContainer
import com.peltara.eduai.entity.school.sys.SysContentBean

/**
 * 横版体系课线路图
 */
class LandScapeLineAdapter(private val a: Activity, private val packageId: Int) : MultiTypeAdapter(), BaseKit {
    /** 数据列表 */
    private val engUnitBeanContainerS = mutableListOf<EngUnitBeanContainer>()
    /**
     * Topics keyed by their id, filled during the rebuild and handed to the four content sections.
     */
    private var engTopicMap = SparseArray<EngTopicBean>()
    /**
     * Running count of topic beans placed so far, used as the key into topicAdapterPositionMap and
     * reset at the start of each rebuild.
     */
    private var topicIndex = 0
    /**
     * Kept from the last setData for the pre-level and next-level checks; the getters dereference
     * it with !!, so setData must run before them.
     */
    private var detail: SysContentBean? = null
    /**
     * Maps a topic's order number (0 for the first topic bean placed) to the row index of the
     * container that holds it.
     */
    private var topicAdapterPositionMap = SparseIntArray()
    /**
     * One row per container, counting the optional entry rows.
     */
    override fun getItemCount(): Int {
        return engUnitBeanContainerS.size
    }

    fun setData(content: ArrayList<EngTopicBean>, detail: SysContentBean) {
        // All state is cleared first so that a second call rebuilds the rows instead of appending
        // to them.
        removeAllSections()
        this.engUnitBeanContainerS.clear()
        this.engTopicMap.clear()
        topicAdapterPositionMap.clear()
        this.detail = detail
        // Containers are built before the sections are created, because every section receives a
        // reference to this same list.
        changeDataTwo(content, detail)
        addSection(
            LandScapeLinePreTipSection(
                a,
                VIEW_TYPE_PRE_LEVEL,
                engUnitBeanContainerS
            )
        )
        addSection(
            LandScapeLineOneTopSection(
                a,
                VIEW_TYPE_ONE_TOP,
                engUnitBeanContainerS,
                detail,
                engTopicMap
            )
        )
        addSection(
            LandScapeLineTwoLeftSection(
                a,
                VIEW_TYPE_TWO_LEFT,
                engUnitBeanContainerS,
                detail,
                engTopicMap
            )
        )
        addSection(
            LandScapeLineOneBottomSection(
                a,
                VIEW_TYPE_ONE_BOTTOM,
                engUnitBeanContainerS,
                detail,
                engTopicMap
            )
        )
        addSection(
            LandScapeLineTwoRightSection(
                a,
                VIEW_TYPE_TWO_RIGHT,
                engUnitBeanContainerS,
                detail,
                engTopicMap
            )
        )
        addSection(
            LandScapeLineNextTipSection(
                a,
                VIEW_TYPE_NEXT_LEVEL,
                engUnitBeanContainerS
            )
        )
    }

    //转换
    private fun changeDataTwo(topics: ArrayList<EngTopicBean>, detail: SysContentBean) {
        topicIndex = 0
        //将接口返回的数据按照每六个累加的方式归组  右2开始为0，右1为1，左1为2，左2为3， 右2为4，右1为5
        val engUnitBeanS: MutableList<EngUnitBean> = mutableListOf<EngUnitBean>()
        // Example: a topic with 2 children and a child_num of 3 yields a topic bean, the 2
        // children and one updating placeholder, which is 4 beans.
        topics.forEachIndexed { index, bean ->
            //添加主题
            val engUnitBean = EngUnitBean()
            engUnitBean.cover = bean.cover
            engUnitBean.topicTitle = bean.title
            engUnitBean.title = bean.title
            engUnitBean.isTopic = true
            engUnitBean.topicIndex = index
            engUnitBean.backdrop = bean.backdrop
            engUnitBeanS.add(engUnitBean)
            engUnitBeanS.addAll(bean.children)
            engTopicMap.put(bean.id, bean)
            // Every child is stamped with its topic's id, title and index, so a row holding only
            // units can still name its topic.
            bean.children.forEach {
                it.topicId = bean.id
                it.topicTitle = bean.title
                it.topicIndex = index
            }
            // Fewer children loaded than the declared count adds one unit placeholder that uses
            // the unit continue picture.
            if (bean.child_num > bean.children.size) {
                //添加单元  正在更新中
                val engUnitBean = EngUnitBean()
                engUnitBean.isTopic = false
                engUnitBean.isUnitUpdate = true
                engUnitBean.topicTitle = bean.title
                engUnitBean.topicIndex = index
                engUnitBean.cover = detail.continuePic?.unitContinuePic ?: ""
                engUnitBeanS.add(engUnitBean)
            }
        }
        //添加主题  正在更新中
        if (detail.topics_num > detail.topic.size) {
            val engUnitBean = EngUnitBean()
            engUnitBean.isTopic = false
            engUnitBean.isUnitUpdate = false
            engUnitBean.isTopicUpdate = true
            engUnitBean.topicTitle = detail.topic.last().title
            engUnitBean.topicIndex = detail.topic.size - 1
            engUnitBean.cover = detail.continuePic?.topicContinuePic ?: ""
            engUnitBeanS.add(engUnitBean)
        }
        //如果前置等级不为空，则添加  上一级内容
        if (detail.pre_level_id > 0) {
            engUnitBeanContainerS.add(EngUnitBeanContainer().apply {
                topicType = "preTopicTip"
                pre_level_id = detail.pre_level_id
                pre_level_title = detail.pre_level_title
                package_id = packageId
                adapterIndex = engUnitBeanContainerS.size
            })
        }
        var itemSize = engUnitBeanS.size
        val count = itemSize / 6
        // Each full block of six gives four rows: tag 0 takes bean 0, tag 1 beans 1–2, tag 2 bean
        // 3, and tag 3 beans 4–5. With 14 beans, count is 2, so 8 rows cover beans 0–11 and 2
        // beans remain.
        for (index in 0 until itemSize / 6) {
            createContainer(index, engUnitBeanS, 0); //右2
            createContainer(index, engUnitBeanS, 1); //右1
            createContainer(index, engUnitBeanS, 2);  //左1
            createContainer(index, engUnitBeanS, 3);  //左2
        }
        // Leftover beans: with 1, +0 is its own row; with 2, +0 and +1 are two single tag-0 rows;
        // with 3, +0 and then +1..+2; with 4, +3 is added as tag 2; with 5, +4 is added alone as
        // tag 2.
        val remainder = itemSize % 6;
        if (remainder >= 1) {
            createContainer(count, engUnitBeanS, 0);  //右2
        }
        // The second leftover bean gets a single-bean tag-0 row instead of being placed in a
        // two-bean left row.
        if (remainder == 2) {
            //单独放中间 0
            val engUnitBeanContainer = EngUnitBeanContainer().apply {
                topicType = "${0}"
                engUnitBeans = engUnitBeanS.subList(count * 6 + 1, (count * 6) + 2)
                adapterIndex = engUnitBeanContainerS.size
            }
            engUnitBeanContainerS.add(engUnitBeanContainer)

            // Records topic rows the same way createContainer does.
            engUnitBeanContainer.engUnitBeans.forEach {
                if (it.isTopic) {
                    topicAdapterPositionMap.put(topicIndex, engUnitBeanContainerS.size-1)
                    topicIndex++
                }
            }

        }
        if (remainder >= 3) {
            createContainer(count, engUnitBeanS, 1);  //右1
        }
        if (remainder >= 4) {
            createContainer(count, engUnitBeanS, 2);  //左1
        }
        // The fifth leftover bean sits alone in a tag-2 row instead of forming a two-bean right
        // row.
        if (remainder == 5) {
            //单独放中间 2
            val engUnitBeanContainer = EngUnitBeanContainer().apply {
                topicType = "${2}"
                engUnitBeans = engUnitBeanS.subList(count * 6 + 4, count * 6 + 5)
                adapterIndex = engUnitBeanContainerS.size
            }
            engUnitBeanContainerS.add(engUnitBeanContainer)
            engUnitBeanContainer.engUnitBeans.forEach {
                if (it.isTopic) {
                    topicAdapterPositionMap.put(topicIndex, engUnitBeanContainerS.size-1)
                    topicIndex++
                }
            }
        }
        //如果下一等级不为空，则添加 下一级内容 不设置父级id
        if (detail.next_level_id > 0) {
            engUnitBeanContainerS.add(EngUnitBeanContainer().apply {
                topicType = "nextTopicTip"
                next_level_id = detail.next_level_id
                next_level_title = detail.next_level_title
                package_id = packageId
                adapterIndex = engUnitBeanContainerS.size
            })
        }

    }

    //按位置标记截取1个或2个单元放入容器，并记录主题所在的adapter位置
    private fun createContainer(
        index: Int,
        engUnitBeanS: MutableList<EngUnitBean>,
        typeTag: Int
    ) {
        // Offsets relative to index*6: tag 0 gives [0,1), tag 1 gives [1,3), tag 2 gives [3,4),
        // and tag 3 gives [4,6). For tag 3, first = 1+3 = 4 and s = 4+1+1 = 6.
        val first = if (typeTag > 1) 1 + typeTag % 4 else typeTag % 4
        val s = first + 1 + if (typeTag % 2 == 0) 0 else 1
        val engUnitBeanContainer = EngUnitBeanContainer().apply {
            topicType = "${typeTag}"
            // subList returns a view onto the flattened list, not a copy.
            engUnitBeans = engUnitBeanS.subList(index * 6 + first, index * 6 + s)
            // Taking the size before the add gives the row index this container will occupy.
            adapterIndex = engUnitBeanContainerS.size
        }
        engUnitBeanContainerS.add(engUnitBeanContainer)

        engUnitBeanContainer.engUnitBeans.forEach {
            if (it.isTopic) {
                topicAdapterPositionMap.put(topicIndex, engUnitBeanContainerS.size-1)
                topicIndex++
            }
        }


    }

    /**
     * The argument is a topic order number; SparseIntArray.get returns 0 for a missing key, so an
     * unknown topic maps to row 0.
     */
    fun getScrollPosition(position: Int):Int  {
       return topicAdapterPositionMap.get(position)
    }

    /**
     * 获取当前主题标题
     * @param viewAdapterPosition Int 当前可见item的索引
     */
    fun getTopicTitle(viewAdapterPosition:Int): String {
        if (viewAdapterPosition  >= engUnitBeanContainerS.size){
            return ""
        }
        var tempUnitAdapterPosition = viewAdapterPosition
        // Row 0 is the previous-level entry when one exists, so the title is read from the first
        // content row instead.
        if (viewAdapterPosition  == 0){
            tempUnitAdapterPosition = if (detail!!.pre_level_id > 0) viewAdapterPosition + 1 else viewAdapterPosition;
        }
        // The last row is the next-level entry when one exists, so the row before it is used.
        if (viewAdapterPosition == itemCount - 1) {
            tempUnitAdapterPosition = if (detail!!.next_level_id > 0) tempUnitAdapterPosition - 1 else tempUnitAdapterPosition
        }
        // An out-of-range index falls back to a new, unfilled container.
        val engUnitBeanContainer =  if (tempUnitAdapterPosition in 0..engUnitBeanContainerS.lastIndex) engUnitBeanContainerS[tempUnitAdapterPosition] else  EngUnitBeanContainer()
        val containerItems = engUnitBeanContainer.engUnitBeans;
        // A topic bean's title is preferred; otherwise the first bean's topicTitle is used, which
        // children and placeholders also carry.
        for (tempBean in containerItems) {
            if (tempBean.isTopic) {
                return tempBean.topicTitle;
            }
        }
        return containerItems.get(0).topicTitle;
    }

    /**
     * 获取当前主题索引
     * @param viewAdapterPosition Int 当前可见item的索引
     */
    fun getCurrentTopicIndex(viewAdapterPosition: Int): Int {
        if (viewAdapterPosition >= engUnitBeanContainerS.size) {
            return 0
        }
        if (engUnitBeanContainerS[viewAdapterPosition].topicType == "preTopicTip") {
            //上一级入口，固定返回第一个主题
            return  0
        }
        if (engUnitBeanContainerS[viewAdapterPosition].topicType == "nextTopicTip") {
            //下一级入口，固定返回最后一个主题
            return detail!!.topic.size - 1
        }
        // A topic bean's index wins; otherwise the index stamped on the first bean is returned.
        val containerItems = engUnitBeanContainerS[viewAdapterPosition].engUnitBeans
        containerItems.forEach {
            if (it.isTopic) {
                return it.topicIndex;
            }
        }
        return  containerItems.get(0).topicIndex;
    }

    /**
     * 获取当前位置的adapter索引
     * @param unitId Int 当前单元id 默认值-1（当 unitId == -1 时，返回0）
     */
    fun getCurrentUnitIndex(unitId: Int = -1): Int {
        // -1 returns row 0, and 0 is also returned when no container holds the unit.
        if (unitId == -1) {
            return 0
        }
        // The first matching container wins if several match.
        return engUnitBeanContainerS.firstOrNull { container ->
            container.containsUnitBean(unitId)
        }?.adapterIndex ?: 0
    }

    /**
     * Values 0–3 equal the createContainer tags stored as topicType, so each content row's kind
     * matches its section's view type; 11 and 13 mark the entry rows.
     */
    companion object {
        const val VIEW_TYPE_PRE_LEVEL = 11
        const val VIEW_TYPE_ONE_TOP = 0
        const val VIEW_TYPE_TWO_LEFT = 1
        const val VIEW_TYPE_ONE_BOTTOM = 2
        const val VIEW_TYPE_TWO_RIGHT = 3
        const val VIEW_TYPE_NEXT_LEVEL = 13
    }
}
