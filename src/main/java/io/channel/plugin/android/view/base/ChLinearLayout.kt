/*
 * A linear layout whose background colors always pass through the channel theme. XML attributes go
 * through overrideBackground, and code sets colors as ColorSpec values resolved by getThemedColor.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.errorprone.annotations.DoNotCall
import io.channel.plugin.android.model.color.ColorSpec

internal open class ChLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ChannelThemedView {
    init {
        // Only views inflated with attributes have their background overridden.
        attrs?.run {
            overrideBackground(attributeSet = this)
        }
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
     * This override is final and flagged DoNotCall, so int colors cannot skip theme resolution. It
     * still forwards to the platform for framework callers.
     */
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }
}
