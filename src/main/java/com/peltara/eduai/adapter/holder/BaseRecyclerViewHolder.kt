package com.peltara.eduai.adapter.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Row of a section in the sectioned adapter, keeping the row's binding. */
class BaseRecyclerViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
