package com.peltara.eduai.objects.compat

import android.content.Context
import android.widget.ImageView
import com.peltara.eduai.utils.image.ImageLoader
import com.sobot.chat.imageloader.SobotImageLoader

/**
 * Lets the customer-service chat draw its pictures through the app's image loader.
 */
class SobotIvyImageLoader : SobotImageLoader() {
    override fun displayImage(context: Context, view: ImageView, url: String, loadingRes: Int, failureRes: Int) {
        ImageLoader.with(context).load(url).cancelCrop().placeholder(loadingRes).error(failureRes).into(view)
    }
}
