/*
 * Supplies data-binding adapters that adjust a view's layout params, padding or background from
 * layout attributes. Most read the current params, change them and assign them back, which
 * requests a new layout; others replace the background outright. Inputs are taken in two units:
 * some are rounded or truncated as raw pixels, others go through pixelSize. Margin setters need
 * MarginLayoutParams, while the ConstraintLayout setters skip views that lack them.
 */
@file:JvmName("ViewBindingAdaptersKt")

package app.binding.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateMarginsRelative
import androidx.databinding.BindingAdapter
import kr.co.dralero.valrazo.presentation.R
import util.pixelSize

/**
 * View의 백그라운드 Tint 색상을 변경하기 위한 BindingAdapter
 */
@BindingAdapter("backgroundTintColor")
fun setBackgroundTint(view: View, color: Int) {
    // Wraps the single color in a ColorStateList, so every state gets that tint.
    view.backgroundTintList = ColorStateList.valueOf(color)
}

@BindingAdapter("android:layout_marginBottom")
fun setMarginBottom(view: View, bottom: Float) {
    // Only the bottom margin changes, rounded from raw pixels: 7.5 becomes 8.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(
        layoutParams.leftMargin,
        layoutParams.topMargin,
        layoutParams.rightMargin,
        Math.round(bottom))
    view.layoutParams = layoutParams
}

@BindingAdapter(value = ["cornerRadius", "color"])
fun setCornerRadiusBackground(view: View, radius: Float, color: Int) {
    // A new PaintDrawable replaces any existing background on each call.
    view.background = PaintDrawable(color).apply {
        setCornerRadius(radius)
    }
}

@BindingAdapter("eventCategoryTabBackground")
fun setEventCategoryTabBackground(view: View, isSelected: Boolean) {
    // Unselected tabs get a plain white fill instead of the drawable.
    if (isSelected) {
        view.setBackgroundResource(R.drawable.background_primary3_fill_corner_100)
    } else {
        view.setBackgroundColor(Color.WHITE)
    }
}

@BindingAdapter("layout_goneMarginTop")
fun setGoneMarginTop(view: View, margin: Float) {
    // The float is truncated, e.g. 9.9 becomes 9, before the Int overload sets it.
    setConstraintGoneMargin(view, margin.toInt())
}

@BindingAdapter("layout_goneMarginTop")
fun setConstraintGoneMargin(view: View, margin: Int) {
    val layoutParams = view.layoutParams
    // Views outside a ConstraintLayout are silently skipped.
    if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.goneTopMargin = margin
        view.layoutParams = layoutParams
    }
}

@BindingAdapter("layout_constraintHorizontal_weight")
fun setHorizontalWeight(view: View, weight: Int) {
    val layoutParams = view.layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        // Zero or negative weights map to 0f; e.g. 3 becomes 3f.
        layoutParams.horizontalWeight = if (weight <= 0) 0f else weight.toFloat()
    }
}

@BindingAdapter("android:layout_height")
fun setHeightDp(view: View, dp: Float) {
    // Unlike the margin setters, these width and height values go through pixelSize.
    view.layoutParams = view.layoutParams.apply {
        height = pixelSize(dp)
    }
}

@BindingAdapter("android:layout_width")
fun setWidthDp(view: View, dp: Float) {
    view.layoutParams = view.layoutParams.apply {
        width = pixelSize(dp)
    }
}

@BindingAdapter("android:layout_margin")
fun setMarginAll(view: View, dp: Float) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
        pixelSize(dp).let { pixels ->
            setMargins(pixels, pixels, pixels, pixels)
        }
    }.let {
        view.layoutParams = it
    }
}

@BindingAdapter("android:layout_marginStart")
fun setMarginStart(view: View, start: Float) {
    (view.layoutParams as ViewGroup.MarginLayoutParams).let {
        // updateMarginsRelative touches only the start margin and keeps the others.
        it.updateMarginsRelative(start = pixelSize(start))
        it
    }.let {
        view.layoutParams = it
    }
}

@BindingAdapter("android:layout_marginTop")
fun setMarginTop(view: View, top: Float) {
    // Same as setMarginBottom but for the top margin.
    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.setMargins(
        layoutParams.leftMargin,
        Math.round(top),
        layoutParams.rightMargin,
        layoutParams.bottomMargin
    )
    view.layoutParams = layoutParams
}

@BindingAdapter("android:layout_weight")
fun setLinearWeight(view: View, weight: Float) {
    // The cast requires a LinearLayout parent.
    val layoutParams = view.layoutParams as LinearLayout.LayoutParams
    layoutParams.weight = weight
    view.layoutParams = layoutParams
}

@BindingAdapter("android:paddingTop")
fun setPaddingTop(view: View, top: Float) {
    // The value is used as raw pixels and rounded; the other paddings stay.
    view.setPadding(view.paddingLeft, Math.round(top), view.paddingRight, view.paddingBottom)
}
