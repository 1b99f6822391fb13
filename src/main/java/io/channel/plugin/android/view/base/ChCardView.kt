/*
 * Applies theme-resolved foreground and card background values from XML attributes when a
 * ChCardView is inflated. It also exposes ColorSpec setters that resolve through the
 * ChannelThemedView lookups before passing an int to CardView. The raw int setters are final and
 * flagged DoNotCall, so callers and subclasses are steered to the ColorSpec path.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.R
import androidx.cardview.widget.CardView
import com.google.errorprone.annotations.DoNotCall
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.resource.DrawableResourceId
import io.channel.plugin.android.model.resource.ResourceId

internal open class ChCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), ChannelThemedView {
    init {
        overrideColors(attrs)
    }

    private fun overrideColors(attributeSet: AttributeSet?) {
        // A card built in code with no attributes keeps CardView's default foreground and
        // background.
        attributeSet ?: return

        val foreground = getThemedResourceIdFrom(attributeSet, android.R.attr.foreground)
        setForeground(foreground)

        val foregroundColor = getThemedColor(attributeSet, R.attr.cardBackgroundColor)
        // A missing cardBackgroundColor attribute yields ColorSpec.TRANSPARENT rather than
        // CardView's default fill.
        setCardBackgroundColor(foregroundColor ?: ColorSpec.TRANSPARENT)
    }

    private fun setForeground(resourceId: ResourceId?) {
        // Only a DrawableResourceId is applied; null or any other ResourceId leaves the current
        // foreground untouched.
        when (resourceId) {
            is DrawableResourceId -> {
                super.setForeground(getThemedDrawable(resourceId.resId))
            }
            else -> {}
        }
    }

    fun setBackgroundColor(colorSpec: ColorSpec) {
        super.setBackgroundColor(getThemedColor(colorSpec))
    }

    fun setCardBackgroundColor(colorSpec: ColorSpec) {
        super.setCardBackgroundColor(getThemedColor(colorSpec))
    }

    @DoNotCall
    @Deprecated(
        "use colorSpec",
        ReplaceWith("setBackgroundColor(ColorSpec)")
    )
    final override fun setBackgroundColor(color: Int) {
        super.setBackgroundColor(color)
    }

    @DoNotCall
    @Deprecated(
        "use colorSpec",
        ReplaceWith("setCardBackgroundColor(ColorSpec)")
    )
    final override fun setCardBackgroundColor(color: Int) {
        super.setCardBackgroundColor(color)
    }
}
