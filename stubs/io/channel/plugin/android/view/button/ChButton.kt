/* Stand-in for the support-chat plug-in's text button (its core views are not in the tree and are not rebuilt): a text view with an optional leading icon. */
package io.channel.plugin.android.view.button

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import com.zoyi.channel.plugin.android.view.textview.ChTextView

class ChButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : ChTextView(context, attrs, defStyleAttr) {
    /** Shows [iconResId] before the text; 0 shows none. */
    fun setLeftIcon(@DrawableRes iconResId: Int) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(iconResId, 0, 0, 0)
    }
}
