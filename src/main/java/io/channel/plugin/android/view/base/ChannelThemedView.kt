/*
 * Extension helpers let a view resolve colors, color state lists, drawables and resource ids
 * against the themed context that ContextUtils.copyThemedContextFrom returns for the view's own
 * context. The attribute helpers first read a ResourceId from an AttributeSet through
 * ResourceIdUtils. overrideBackground and the state-list helper then turn that id into a color or
 * a drawable. The getThemedColor overloads turn ColorSpec values into packed ARGB ints. The
 * interface stores no state, and each helper asks getThemedContext for a context every time it
 * runs.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat
import com.zoyi.channel.plugin.android.util.ContextUtils
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.ColorResourceId
import io.channel.plugin.android.model.resource.DrawableResourceId
import io.channel.plugin.android.model.resource.ResourceId
import io.channel.plugin.android.util.ColorUtils
import io.channel.plugin.android.util.ResourceIdUtils
import androidx.annotation.UiThread

@Suppress("unused")
internal interface ChannelThemedView {
  /**
   * Applies the themed `android:background` value found in [attributeSet], if any.
   */
  @UiThread
  fun View.overrideBackground(attributeSet: AttributeSet?) {
    // Without an attribute set there is nothing to read, so the current background stays as it is.
    if (attributeSet == null) {
      return
    }

    // A color id goes through setBackgroundColor and a drawable id replaces the whole background.
    // A null result or any other ResourceId kind leaves the background untouched.
    when (val resourceId = getThemedResourceIdFrom(
      attributeSet,
      android.R.attr.background
    )) {
      is ColorResourceId -> setBackgroundColor(resourceId.getColorInt(getThemedContext()))
      is DrawableResourceId -> background = getThemedDrawable(resourceId.resId)
    }
  }

  @UiThread
  fun View.getThemedStateColorList(@ColorRes colorResId: Int): ColorStateList? =
    ContextCompat.getColorStateList(getThemedContext(), colorResId)

  fun View.getThemedStateColorList(attributeSet: AttributeSet, @AttrRes attributeId: Int): ColorStateList? {
    // A missing attribute returns null before any color state list lookup is made.
    val roleColorResId = getThemedResourceIdFrom(attributeSet, attributeId) ?: return null
    return getThemedStateColorList(roleColorResId.resId)
  }

  @UiThread
  fun View.getThemedResourceIdFrom(attributeSet: AttributeSet, @AttrRes attributeId: Int): ResourceId? =
    ResourceIdUtils.getResourceId(getThemedContext(), attributeSet, attributeId)

  @UiThread
  fun View.getThemedColor(attributeSet: AttributeSet, @AttrRes attributeId: Int): ColorSpec.Semantic? {
    val resourceId = ResourceIdUtils.getResourceId(getThemedContext(), attributeSet, attributeId) ?: return null

    return ColorSpec.Semantic(resourceId.resId)
  }

  @UiThread
  fun View.getThemedDrawable(@DrawableRes drawableResId: Int): Drawable? =
    ContextCompat.getDrawable(getThemedContext(), drawableResId)

  private fun View.getThemedContext(): Context =
    ContextUtils.copyThemedContextFrom(context)

  @UiThread
  @ColorInt
  fun View.getThemedColor(colorSpec: ColorSpec): Int =
    when (colorSpec) {
      is ColorSpec.Argb -> colorSpec.colorInt
      is ColorSpec.Semantic -> {
        val colorInt = ContextCompat.getColor(getThemedContext(), colorSpec.colorResId)
        // Alpha is only applied when the semantic color asks for a non-opaque ratio
        if (colorSpec.alphaRatio != 1.0) {
          ColorUtils.setAlpha(colorInt, colorSpec.alphaRatio)
        } else {
          colorInt
        }
      }
    }

  @UiThread
  fun View.getThemedColor(attributeSet: AttributeSet,
                          @StyleableRes styleableResId: IntArray,
                          @StyleableRes index: Int,
                          defaultValue: ColorSpec): ColorSpec.Argb {
    val context = getThemedContext()
    // Both default-style arguments are 0, so values come only from the attribute set and the
    // themed context's theme.
    val typedArray = context.obtainStyledAttributes(attributeSet, styleableResId, 0, 0)
    // The default ColorSpec is turned into an int before the lookup, even when the attribute is
    // present and the default goes unused.
    val color = typedArray.getColor(index, getThemedColor(defaultValue))
    // The typed array is recycled once its only value has been read, and the result is always
    // wrapped as Argb.
    typedArray.recycle()
    return ColorSpec.Argb(color)
  }
}
