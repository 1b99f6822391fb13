package io.channel.plugin.android.model.resource

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * A resource id read from an attribute, told apart by what it resolves to.
 */
abstract class ResourceId {
    abstract val resId: Int
}

data class ColorResourceId(@ColorRes override val resId: Int) : ResourceId() {
    @ColorInt
    fun getColorInt(context: Context): Int = ContextCompat.getColor(context, resId)
}

data class DrawableResourceId(@DrawableRes override val resId: Int) : ResourceId()
