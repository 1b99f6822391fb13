/*
 * A time picker inflated under the style from getTimePickerStyle that hides the platform's
 * toggle_mode view when one exists.
 */
package io.channel.plugin.android.view.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TimePicker

@SuppressLint("DiscouragedApi")
internal class ChTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TimePicker(
    ContextThemeWrapper(context, context.getTimePickerStyle()),
    attrs,
    defStyleAttr
), ChannelThemedView {
    init {
        // getIdentifier causes the DiscouragedApi suppression and returns 0 when the platform has
        // no such id. INVISIBLE keeps the view's space in the layout.
        val timeSpinnerId = resources.getIdentifier("toggle_mode", "id", "android")
        if (0 != timeSpinnerId) {
            findViewById<View>(timeSpinnerId)?.visibility = INVISIBLE
        }
    }
}
