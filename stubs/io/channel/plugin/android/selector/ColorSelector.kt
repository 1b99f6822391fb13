/* Stand-in for the support-chat plug-in's colour selector (its stores and the binders that watch them are not in the tree and are not rebuilt): hands a view the colours of the channel's buttons when it is bound; no channel boots (see ChannelIO), so these are the plug-in's default colours. */
package io.channel.plugin.android.selector

import android.content.Context
import android.view.View
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.bind.BindAction
import io.channel.plugin.android.model.color.ColorSpec

internal object ColorSelector {
    /** The colours of a channel-coloured button: its text or icon, its fill and the end of its gradient. */
    data class ColorSet(val textColor: ColorSpec, val backColor: ColorSpec, val gradientColor: ColorSpec)

    private val defaultColorSet = ColorSet(
        textColor = ColorSpec.Semantic(R.color.ch_bg_white_normal),
        backColor = ColorSpec.Semantic(R.color.ch_bgtxt_purple_normal),
        gradientColor = ColorSpec.Semantic(R.color.ch_bgtxt_purple_normal)
    )

    /** Hands [onChange] the colours of the form's submit button once bound. */
    fun bindFormSubmitButtonColorSet(context: Context, onChange: (ColorSet) -> Unit): Binder =
        Binder { onChange(defaultColorSet) }

    /** Hands [onChange] the colours of the new-chat button once bound. */
    fun bindNewChatButtonColor(onChange: (ColorSet) -> Unit): Binder =
        Binder { onChange(defaultColorSet) }

    class Binder(private val apply: () -> Unit) {
        /** Binds the colours to [view]: they are applied now. */
        fun bind(view: View, action: BindAction? = null) {
            apply()
        }
    }
}
