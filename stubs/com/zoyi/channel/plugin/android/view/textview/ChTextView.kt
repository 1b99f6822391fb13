/* Stand-in for the support-chat plug-in's text view (its core views are not in the tree and are not rebuilt): a text view that shows a TextSpec or a translation key in a ColorSpec's colour, and folds to its XML line limit. */
package com.zoyi.channel.plugin.android.view.textview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.zoyi.channel.plugin.android.util.ResUtils
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.text.TextSpec
import io.channel.plugin.android.view.base.ChannelThemedView

open class ChTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /** The line limit the view folds to, the one its layout gives. */
    private val collapsedMaxLines = maxLines

    /** Whether all the lines show. */
    var isExpanded: Boolean = false
        private set

    /** Shows all the lines, then runs [onEnd] once the new layout is made. */
    fun expand(onEnd: () -> Unit) {
        isExpanded = true
        maxLines = Int.MAX_VALUE
        post(onEnd)
    }

    /** Folds the text to the layout's line limit, then runs [onEnd] once the new layout is made. */
    fun collapse(onEnd: () -> Unit) {
        isExpanded = false
        maxLines = collapsedMaxLines
        post(onEnd)
    }

    /** Shows the text [textSpec] gives in this view's context. */
    fun setTextSpec(textSpec: TextSpec) {
        text = textSpec.getText(context)
    }

    /** Shows the text under the translation key [key]; null keeps the text the layout gives. */
    fun setTextKey(key: String?) {
        key?.let { text = ResUtils.getString(context, it) }
    }

    /** Colours the text with [colorSpec], resolved as the plug-in's themed views resolve it. */
    internal fun setTextColor(colorSpec: ColorSpec) {
        setTextColor(with(object : ChannelThemedView {}) { (this@ChTextView as View).getThemedColor(colorSpec) })
    }
}
