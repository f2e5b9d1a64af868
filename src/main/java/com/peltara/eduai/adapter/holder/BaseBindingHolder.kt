package com.peltara.eduai.adapter.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** Row of a BaseBindingAdapter, keeping the row's binding. */
class BaseBindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
