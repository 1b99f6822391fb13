/*
 * Image view that applies a themed tint and background from XML and offers a ColorSpec tint for
 * code. The XML tint goes to the image tint list, while the public setter sets a color filter, so
 * neither clears the other.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageView
import com.google.errorprone.annotations.DoNotCall
import io.channel.plugin.android.model.color.ColorSpec

internal open class ChImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), ChannelThemedView {
    init {
        if (attrs != null) {
            getThemedStateColorList(attrs, R.attr.tint)?.let {
                setTint(it)
            }
            overrideBackground(attrs)
        }
    }


    @DoNotCall
    @Deprecated("use colorSpec", ReplaceWith("setBackgroundColor(ColorSpec)"))
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    fun setTint(colorSpec: ColorSpec?) {
        if (colorSpec == null) {
            // Null removes the color filter but not any tint list applied from XML.
            super.setColorFilter(null)
        } else {
            super.setColorFilter(getThemedColor(colorSpec), PorterDuff.Mode.SRC_IN)
        }
    }

    private fun setTint(colorStateList: ColorStateList?) {
        if (colorStateList == null) {
            super.setImageTintList(null)
        } else {
            super.setImageTintList(colorStateList)
            // SRC_IN keeps the image's alpha and replaces its colors: an opaque glyph turns solid
            // tint color while transparent pixels stay clear.
            super.setImageTintMode(PorterDuff.Mode.SRC_IN)
        }
    }
}
