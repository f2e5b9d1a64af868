package com.peltara.eduai.adapter

import android.widget.BaseAdapter

/**
 * ListView adapter over a list: count, items and ids come from mList.
 */
abstract class BasicAdapter<T>(@JvmField protected val mList: List<T>) : BaseAdapter() {

    override fun getCount(): Int = mList.size

    override fun getItem(position: Int): T = mList[position]

    override fun getItemId(position: Int): Long = position.toLong()
}
