/* Stand-in for the support-chat plug-in's top navigation bar (its core views are not in the tree and are not rebuilt): a translated title and buttons that report their clicks. */
package com.zoyi.channel.plugin.android.activity.base.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.util.ResUtils

class GlobalNavigation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    enum class Button(@StringRes val labelResId: Int) {
        EXIT(R.string.ch_global_navigation_exit)
    }

    private val titleView = TextView(context)
    private val buttons = mutableSetOf<Button>()
    private var listener: OnGlobalNavigationButtonClickListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** Shows the text under the translation key [key] as the title. */
    fun setTitleKey(key: String) {
        titleView.text = ResUtils.getString(context, key)
    }

    /** Adds [button] at the end of the bar, once. */
    fun addButton(button: Button) {
        if (!buttons.add(button)) return
        addView(AppCompatButton(context).apply {
            setText(button.labelResId)
            setOnClickListener { listener?.onGlobalNavigationButtonClick(button) }
        })
    }

    fun setButtonClickListener(listener: OnGlobalNavigationButtonClickListener) {
        this.listener = listener
    }
}
