package com.peltara.eduai.utils

import android.widget.ImageView
import com.peltara.eduai.utils.image.ImageLoader
import java.io.File

/**
 * The older image helper: load(url) / loadCompat(path or url), circle() or fit565CenterCrop(),
 * then into(view), or intoRaw(view), which keeps the image's own scale (no crop).
 */
object ImageLoaderUtil {

    class Request(private val builder: ImageLoader.Builder) {
        fun circle() = apply { builder.circle() }

        fun fit565CenterCrop() = apply { builder.format565() }

        fun into(view: ImageView) = builder.into(view)

        fun intoRaw(view: ImageView) {
            builder.cancelCrop().into(view)
        }
    }

    @JvmStatic
    fun load(url: String?): Request = Request(ImageLoader.load(url))

    /** Also takes a local file path. */
    @JvmStatic
    fun loadCompat(pathOrUrl: String?): Request =
        Request(if (pathOrUrl != null && pathOrUrl.startsWith("/")) ImageLoader.load(File(pathOrUrl)) else ImageLoader.load(pathOrUrl))
}
