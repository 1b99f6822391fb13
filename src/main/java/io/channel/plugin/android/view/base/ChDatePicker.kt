package io.channel.plugin.android.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.DatePicker

/**
 * A [DatePicker] whose context is wrapped with the style from [getDatePickerStyle].
 */
internal class ChDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.datePickerStyle,
) : DatePicker(ContextThemeWrapper(context, context.getDatePickerStyle()), attrs, defStyleAttr), ChannelThemedView {

}
