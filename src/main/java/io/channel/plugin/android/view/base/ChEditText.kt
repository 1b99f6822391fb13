/*
 * Edit text that, on inflation, re-reads background, hint color, text color and compound drawable
 * tint through the ChannelThemedView lookups, applying each one only when it resolves. Runtime
 * colors arrive as ColorSpec and are resolved to ints before reaching AppCompatEditText. The
 * deprecated int setters stay final so subclasses cannot reroute them.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.google.errorprone.annotations.DoNotCall
import io.channel.plugin.android.model.color.ColorSpec

internal open class ChEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr), ChannelThemedView {
    init {
        if (attrs != null) {
            overrideBackground(attrs)
            getThemedStateColorList(attrs, android.R.attr.textColorHint)?.let { hintColorState ->
                setHintTextColor(hintColorState)
            }
            getThemedStateColorList(attrs, android.R.attr.textColor)?.let { textColorState ->
                setTextColor(textColorState)
            }
            // Drawables declared in XML are already attached by the superclass constructor, so
            // this tint reaches them.
            getThemedColor(attrs, androidx.appcompat.R.attr.drawableTint)?.let { color ->
                setDrawableTint(color)
            }
        }
    }

    @DoNotCall
    @Deprecated("use colorSpec", ReplaceWith("setBackgroundColor(ColorSpec)"))
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    fun setDrawableTint(drawableTintColor: ColorSpec) {
        // Only drawables present at this call are filtered; any set later keep their own colors.
        // SRC_IN keeps each drawable's alpha and paints its opaque pixels the resolved color.
        compoundDrawablesRelative.forEach { drawable ->
            drawable?.colorFilter = PorterDuffColorFilter(
                getThemedColor(drawableTintColor),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    fun setHintTextColor(hintTextColor: ColorSpec) {
        super.setHintTextColor(getThemedColor(hintTextColor))
    }

    fun setTextColor(textColor: ColorSpec) {
        super.setTextColor(getThemedColor(textColor))
    }

    @DoNotCall
    @Deprecated("use colorSpec", ReplaceWith("setTextColor(ColorSpec)"))
    final override fun setTextColor(color: Int) {
        super.setTextColor(color)
    }
}
