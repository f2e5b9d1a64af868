/*
 * Adapts Weex image requests to the app's ImageLoader. A request with no view does nothing, an
 * empty URL clears the view, and any other URL is loaded uncropped into the view. A Glide listener
 * reports success or failure to the page's image listener, if the strategy has one.
 */
package com.peltara.eduai.weex.provider

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peltara.eduai.utils.image.ImageLoader
import com.taobao.weex.adapter.IWXImgLoaderAdapter
import com.taobao.weex.common.WXImageStrategy
import com.taobao.weex.dom.WXImageQuality

/**
 * Loads the images of Weex pages through the app's ImageLoader, uncropped (the page sizes the
 * view), and tells the page's image listener how it went.
 */
class WeexImageLoader : IWXImgLoaderAdapter {

    override fun setImage(url: String?, view: ImageView?, quality: WXImageQuality?, strategy: WXImageStrategy?) {
        view ?: return
        // Clearing the drawable keeps a reused view from showing the image of an earlier request.
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        // Protocol-relative addresses ("//host/a.png") are fetched over https.
        val src = if (url.startsWith("//")) "https:$url" else url
        ImageLoader.with(view).load(src).cancelCrop()
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    // The page is told about the URL it asked for, not the https form built above.
                    strategy?.imageListener?.onImageFinish(url, view, false, null)
                    // Returning false lets Glide go on with its normal handling, so the target
                    // still shows the error or the image.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    strategy?.imageListener?.onImageFinish(url, view, true, null)
                    return false
                }
            })
            .into(view)
    }
}
