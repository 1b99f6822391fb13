/*
 * A tab layout whose selected-tab indicator color comes from the channel theme. It is read from
 * the XML attribute at construction, or set later in code as a ColorSpec.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.R
import com.google.android.material.tabs.TabLayout
import io.channel.plugin.android.model.color.ColorSpec

internal class ChTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr), ChannelThemedView {
    init {
        attrs?.run {
            // R here belongs to the Material library, so this reads TabLayout's own indicator
            // attribute. When it does not resolve, TabLayout's default indicator stays.
            getThemedColor(this, R.attr.tabIndicatorColor)?.let {
                setSelectedTabIndicatorColor(it)
            }
        }
    }

    fun setSelectedTabIndicatorColor(colorSpec: ColorSpec) {
        super.setSelectedTabIndicatorColor(getThemedColor(colorSpec))
    }

    @Deprecated(
        message = "use colorSpec",
        replaceWith = ReplaceWith("setSelectedTabIndicatorColor(ColorSpec)")
    )
    /**
     * Only deprecated, not final or DoNotCall, so int calls still compile and subclasses may
     * override it.
     */
    override fun setSelectedTabIndicatorColor(color: Int) {
        super.setSelectedTabIndicatorColor(color)
    }
}
