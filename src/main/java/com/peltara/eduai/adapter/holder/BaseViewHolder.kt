package com.peltara.eduai.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Row of a BaseHolderAdapter (plain views). */
class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
