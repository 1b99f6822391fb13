/* Stand-in for the support-chat plug-in's image-loading helper (its core is not in the tree and is not rebuilt): the calls its views make, handed on to Glide. */
package com.zoyi.channel.plugin.android.manager

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

object GlideManager {
    @JvmStatic
    fun with(context: Context): Loader = Loader(Glide.with(context))

    class Loader(private val manager: RequestManager) {
        fun load(url: String?): Request = Request(manager.load(url))

        fun clear(view: ImageView) = manager.clear(view)
    }

    class Request(private var builder: RequestBuilder<Drawable>) {
        fun centerCrop(): Request = apply { builder = builder.centerCrop() }

        fun dontAnimate(): Request = apply { builder = builder.dontAnimate() }

        /** Keeps the original image in the disk cache. */
        fun cacheOrigin(): Request = apply { builder = builder.diskCacheStrategy(DiskCacheStrategy.DATA) }

        /** Keeps the decoded, transformed image in the disk cache. */
        fun cacheResult(): Request = apply { builder = builder.diskCacheStrategy(DiskCacheStrategy.RESOURCE) }

        fun into(view: ImageView) {
            builder.into(view)
        }
    }
}
