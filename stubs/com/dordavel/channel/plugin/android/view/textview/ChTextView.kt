/* Stand-in for the support-chat plug-in's text view (its core views are not in the tree and are not rebuilt): a text view that shows a TextSpec. */
package com.dordavel.channel.plugin.android.view.textview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.channel.plugin.android.model.text.TextSpec

open class ChTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /** Shows the text [textSpec] gives in this view's context. */
    fun setTextSpec(textSpec: TextSpec) {
        text = textSpec.getText(context)
    }
}
