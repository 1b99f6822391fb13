/*
 * A relative layout whose background colors are resolved through the channel theme, both from XML
 * attributes and from ColorSpec values set in code.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.google.errorprone.annotations.DoNotCall
import io.channel.plugin.android.model.color.ColorSpec

internal open class ChRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), ChannelThemedView {
    init {
        // attrs is passed even when null, leaving that case to overrideBackground.
        overrideBackground(attributeSet = attrs)
    }

    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(getThemedColor(colorSpec))
    }

    @DoNotCall
    @Deprecated(
        message = "use colorSpec",
        replaceWith = ReplaceWith("setBackgroundColor(ColorSpec)")
    )
    /**
     * Final and flagged DoNotCall so raw int colors are not used in place of ColorSpec.
     */
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }
}
