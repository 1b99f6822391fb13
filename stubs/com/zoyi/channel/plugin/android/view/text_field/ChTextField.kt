/* Stand-in for the support-chat plug-in's text field (its core views are not in the tree and are not rebuilt): an edit text with a translated hint and one text-change listener. */
package com.zoyi.channel.plugin.android.view.text_field

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zoyi.channel.plugin.android.util.ResUtils

open class ChTextField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private var watcher: TextWatcher? = null

    /** The translation key of the hint; the hint shows its text. */
    var hintTextKey: String? = null
        set(value) {
            field = value
            hint = value?.let { ResUtils.getString(context, it) }
        }

    /** Hands each change of the text to [listener], in place of the one set before. */
    fun setWatchedTextChangedListener(listener: (String) -> Unit) {
        watcher?.let { removeTextChangedListener(it) }
        watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                listener(s?.toString().orEmpty())
            }
        }.also { addTextChangedListener(it) }
    }
}
