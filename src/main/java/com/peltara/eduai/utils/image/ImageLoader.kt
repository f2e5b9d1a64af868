/*
 * Wraps Glide so that callers build an image request step by step. with(...) fixes a context,
 * load(...) creates a Builder that holds the model, option calls set flags on it, and into or
 * submit turn those flags into RequestOptions and start Glide. Each start first checks through
 * usable that the context's activity is still alive. Requests flagged apng skip Glide's decoding:
 * the raw bytes are fetched and given to ApngDecoder, and a failed decode falls back to an
 * ordinary into on the same builder.
 */
package com.peltara.eduai.utils.image

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.example.platformcore.Executors
import com.peltara.eduai.widget.apng.ApngDecoder
import java.io.File
import java.io.IOException

/**
 * Image requests over Glide: ImageLoader.with(activity|view).load(model) or the context-free
 * load(model), then options, then into(view) / submit(target). Images are centre-cropped unless
 * cancelCrop / fitCenter / centerInside says otherwise; apng() plays an animated PNG.
 */
object ImageLoader {

    @JvmStatic
    fun with(activity: Activity): Request = Request(activity)

    @JvmStatic
    fun with(view: View): Request = Request(view.context)

    @JvmStatic
    fun with(context: Context): Request = Request(context)

    fun load(url: String?): Builder = Builder(null, url)

    fun load(@DrawableRes res: Int): Builder = Builder(null, res)

    fun load(file: File?): Builder = Builder(null, file)

    /** False for a context whose activity is finishing or destroyed (Glide refuses those). */
    internal fun usable(context: Context): Boolean {
        // Walks the wrapper chain, such as a ContextThemeWrapper around an activity, until an
        // Activity is found. A context with no activity in its chain, such as the application
        // context, counts as usable.
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return !c.isFinishing && !c.isDestroyed
            c = c.baseContext
        }
        return true
    }

    class Request(private val context: Context) {
        fun load(url: String?): Builder = Builder(context, url)

        fun load(@DrawableRes res: Int): Builder = Builder(context, res)

        fun load(file: File?): Builder = Builder(context, file)

        /** Cancels the view's request and clears its image. */
        fun clear(view: ImageView) {
            // Glide is skipped for a dead activity, but the view is still emptied below, so the
            // old image disappears either way.
            if (usable(context)) Glide.with(context).clear(view)
            view.setImageDrawable(null)
        }
    }

    /**
     * context is null for the context-free load calls; into then takes the view's context and
     * submit the top activity. Every setter returns this same builder, which into may run again
     * after apng is switched off.
     */
    class Builder(private val context: Context?, private val model: Any?) {
        private enum class Crop { CENTER_CROP, NONE, FIT_CENTER, CENTER_INSIDE }

        /**
         * CENTER_CROP is the default; each of the three crop setters replaces it, so the last one
         * called wins.
         */
        private var crop = Crop.CENTER_CROP
        private var circle = false
        private var radius = 0
        private var corners: FloatArray? = null
        private var placeholder = 0
        private var error = 0
        private var thumbnail = false
        private var sizeOriginal = false
        private var rgb565 = false
        private var apng = false
        private var onApngEnd: (() -> Unit)? = null
        /**
         * Every listener is attached to the request in into; submit and the apng path don't use
         * them.
         */
        private val listeners = ArrayList<RequestListener<Drawable>>()

        fun circle() = apply { circle = true }

        fun round(radius: Int) = apply { this.radius = radius }

        fun round(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) =
            apply { corners = floatArrayOf(topLeft, topRight, bottomRight, bottomLeft) }

        /** The same image while loading and on failure (0: none). */
        fun replace(@DrawableRes res: Int) = apply { placeholder = res; error = res }

        fun placeholder(@DrawableRes res: Int) = apply { placeholder = res }

        fun error(@DrawableRes res: Int) = apply { error = res }

        fun centerInside() = apply { crop = Crop.CENTER_INSIDE }

        fun fitCenter() = apply { crop = Crop.FIT_CENTER }

        fun cancelCrop() = apply { crop = Crop.NONE }

        fun sizeOriginal() = apply { sizeOriginal = true }

        /** Shows a quarter-size pass first. */
        @JvmOverloads
        fun thumbnail(enable: Boolean = true) = apply { thumbnail = enable }

        /** Decodes as RGB_565 (no alpha, half the memory). */
        fun format565() = apply { rgb565 = true }

        /** Plays the image as an animated PNG; onEnd runs when a finite animation ends. */
        @JvmOverloads
        fun apng(onEnd: (() -> Unit)? = null) = apply { apng = true; onApngEnd = onEnd }

        fun addListener(listener: RequestListener<Drawable>) = apply { listeners.add(listener) }

        /**
         * Transformations apply in list order: crop, then circle, then uniform radius, then
         * per-corner radii. With circle() and round(8) both set, the bitmap is centre-cropped,
         * made circular, then rounded by 8 pixels.
         */
        private fun options(): RequestOptions {
            val transforms = ArrayList<Transformation<Bitmap>>()
            when (crop) {
                Crop.CENTER_CROP -> transforms.add(CenterCrop())
                Crop.FIT_CENTER -> transforms.add(FitCenter())
                Crop.CENTER_INSIDE -> transforms.add(CenterInside())
                Crop.NONE -> {}
            }
            if (circle) transforms.add(CircleCrop())
            if (radius > 0) transforms.add(RoundedCorners(radius))
            corners?.let { transforms.add(GranularRoundedCorners(it[0], it[1], it[2], it[3])) }
            var options = RequestOptions()
            if (transforms.isNotEmpty()) options = options.transform(*transforms.toTypedArray())
            // Only non-zero resources are applied, so 0 means none, as with replace(0).
            if (placeholder != 0) options = options.placeholder(placeholder)
            if (error != 0) options = options.error(error)
            // SIZE_ORIGINAL decodes at the image's own pixel size instead of the target's size.
            if (sizeOriginal) options = options.override(Target.SIZE_ORIGINAL)
            if (rgb565) options = options.format(DecodeFormat.PREFER_RGB_565)
            return options
        }

        /**
         * With thumbnail on, Glide also loads the same model at 0.25 of the target size and shows
         * it until the full image arrives; a 400x400 view first gets a 100x100 pass.
         */
        private fun <T> RequestBuilder<T>.withThumbnail(): RequestBuilder<T> = if (thumbnail) thumbnail(0.25f) else this

        /** Loads into view; a null view (absent from this layout variant) is skipped. */
        fun into(view: ImageView?) {
            view ?: return
            // A builder from the context-free load uses the view's context.
            val ctx = context ?: view.context
            // usable is checked after the null check, so a finishing activity silently drops the
            // request, apng ones included.
            if (!usable(ctx)) return
            if (apng) {
                intoApng(ctx, view)
                return
            }
            // Glide.with(view) ties the request to the lifecycle of the view's fragment or
            // activity, while submit uses the context.
            var request = Glide.with(view).load(model).apply(options()).withThumbnail()
            // addListener returns a builder, so the result is reassigned; listeners attach in the
            // order they were added.
            listeners.forEach { request = request.addListener(it) }
            request.into(view)
        }

        fun submit(target: CustomTarget<in Bitmap>) {
            // With no builder context and no top activity there is nothing to load against, so the
            // call does nothing.
            val ctx = context ?: com.example.platformcore.utils.activity.ActivityUtil.topActivity() ?: return
            if (!usable(ctx)) return
            // The target accepts any supertype of Bitmap, so treating it as a Bitmap target lets
            // Glide's typed into accept it.
            @Suppress("UNCHECKED_CAST")
            Glide.with(ctx).asBitmap().load(model).apply(options()).withThumbnail().into(target as CustomTarget<Bitmap>)
        }

        /** Reads the bytes (resource, file, or through Glide's cache for URLs) and plays them. */
        private fun intoApng(ctx: Context, view: ImageView) {
            // An Int model is read as a raw resource id and a File is read directly. Any other
            // non-null model, such as a URL string, is fetched through Glide's cache as a file.
            when (model) {
                is Int -> playApng(view, ctx.resources.openRawResource(model).use { it.readBytes() })
                // A missing or unreadable file shows the error image, as a failed URL does.
                is File -> try {
                    playApng(view, model.readBytes())
                } catch (e: IOException) {
                    if (error != 0) view.setImageResource(error)
                }
                // A null model has nothing to decode, so only the placeholder is shown and
                // onApngEnd is not called.
                null -> if (placeholder != 0) view.setImageResource(placeholder)
                else -> Glide.with(view).asFile().load(model).into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        playApng(view, resource.readBytes())
                    }

                    // The bytes were already handed on in onResourceReady, so there is nothing to
                    // release here.
                    override fun onLoadCleared(placeholder: Drawable?) {}

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        if (error != 0) view.setImageResource(error)
                    }
                })
            }
        }

        private fun playApng(view: ImageView, bytes: ByteArray) {
            // Any decoder exception is treated the same as a null result.
            val result = try {
                ApngDecoder.decode(bytes, view.resources)
            } catch (e: Exception) {
                null
            }
            if (result == null) {
                // A still PNG (or an unreadable one) is shown as an ordinary image.
                apng = false
                into(view)
                // The end callback runs at once, since a still image has no animation to wait for.
                onApngEnd?.invoke()
                return
            }
            view.setImageDrawable(result.drawable)
            result.drawable.start()
            // Without an end callback the animation just plays and no timer is set.
            val end = onApngEnd ?: return
            // A plays value of 0 or less means the animation repeats forever, so the end callback
            // never fires. Otherwise the delay is one loop's duration times the loop count: 1200
            // ms and 3 plays fire after 3600 ms.
            if (result.plays > 0) {
                Executors.postDelayed({
                    // If the view has since received another drawable from a new load or a clear,
                    // the callback is skipped.
                    if (view.drawable === result.drawable) end()
                }, result.durationMs * result.plays)
            }
        }
    }
}
