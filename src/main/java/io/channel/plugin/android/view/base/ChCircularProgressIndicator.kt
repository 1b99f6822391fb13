/*
 * Progress indicator that reads its indicator color from XML through the themed lookup and takes
 * later colors as ColorSpec values, resolving each to an int before passing it to
 * CircularProgressIndicator.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.errorprone.annotations.DoNotCall
import io.channel.plugin.android.model.color.ColorSpec

internal class ChCircularProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.circularProgressIndicatorStyle,
) : CircularProgressIndicator(context, attrs, defStyleAttr), ChannelThemedView {
    init {
        if (attrs != null) {
            // If the attribute does not resolve, the style's default indicator color stays in
            // place.
            getThemedColor(attrs, R.attr.indicatorColor)?.let {
                setIndicatorColor(it)
            }
            overrideBackground(attrs)
        }
    }

    fun setIndicatorColor(colorSpec: ColorSpec) {
        super.setIndicatorColor(getThemedColor(colorSpec))
    }

    @DoNotCall
    @Deprecated("use colorSpec", ReplaceWith("setIndicatorColor(ColorSpec)"))
    override fun setIndicatorColor(vararg indicatorColors: Int) {
        // All given colors are forwarded unchanged.
        super.setIndicatorColor(*indicatorColors)
    }
}
