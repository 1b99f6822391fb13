/*
 * A progress bar that replaces its drawable and both tints with theme-resolved versions of the
 * resources named in XML. Each attribute is handled on its own, and one that does not resolve
 * leaves ProgressBar's default for that part.
 */
package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import io.channel.plugin.android.model.resource.DrawableResourceId

internal class ChProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ProgressBar(context, attrs, defStyleAttr), ChannelThemedView {
    init {
        attrs?.run {
            (getThemedResourceIdFrom(this, android.R.attr.progressDrawable) as? DrawableResourceId)?.let {
                setProgressDrawable(getThemedDrawable(it.resId))
            }

            getThemedResourceIdFrom(this, android.R.attr.progressTint)?.let {
                progressTintList = getThemedStateColorList(it.resId)
            }

            getThemedResourceIdFrom(this, android.R.attr.progressBackgroundTint)?.let {
                progressBackgroundTintList = getThemedStateColorList(it.resId)
            }
        }
    }
}
