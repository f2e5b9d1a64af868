package com.peltara.eduai.module.school.system

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * An endless horizontal strip of one background picture, each copy as high as the list and as
 * wide as the picture's proportions give.
 */
class BackgroundAdapter(private val bitmap: Bitmap) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val iv = ImageView(parent.context)
        iv.scaleType = ImageView.ScaleType.FIT_XY
        val height = parent.height
        val width = if (bitmap.height > 0 && height > 0) bitmap.width * height / bitmap.height else bitmap.width
        iv.layoutParams = RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        return object : RecyclerView.ViewHolder(iv) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ImageView).setImageBitmap(bitmap)
    }

    override fun getItemCount(): Int = Int.MAX_VALUE
}
