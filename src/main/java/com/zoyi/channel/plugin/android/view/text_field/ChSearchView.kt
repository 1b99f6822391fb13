/*
 * Provides a search text field view that passes each text change of its inner field to a callback
 * you can replace. It also reads optional XML attributes for the hint key and the leading icon
 * size. Text flows from the field's watched listener through onTextChangeListener, which does
 * nothing by default, so callers may set it at any point after construction.
 */
package com.zoyi.channel.plugin.android.view.text_field

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.databinding.ChPluginViewSearchBinding
import com.zoyi.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView

class ChSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView<ChPluginViewSearchBinding>(context, attrs, defStyleAttr) {
    var onTextChangeListener: (String) -> Unit = {}

    val text: String? get() = binding.chTextFieldViewSearchKeyword.text?.toString()

    override fun initBinding() =
        ChPluginViewSearchBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The lambda reads onTextChangeListener when the text changes, so a listener assigned
        // later still receives events.
        binding.chTextFieldViewSearchKeyword.setWatchedTextChangedListener {
            onTextChangeListener.invoke(it)
        }

        if (attrs != null) {
            val attr: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ChSearchView)

            try {
                binding.chTextFieldViewSearchKeyword.hintTextKey = attr.getString(R.styleable.ChSearchView_ch_search_hintKey)
                // When the attribute is unset, this falls back to 20dp converted to pixels for the
                // current display density.
                val iconSize = attr.getDimensionPixelSize(R.styleable.ChSearchView_ch_search_iconSize, Utils.dpToPx(context, 20f).toInt())

                // Resize the leading search icon to the configured size
                binding.chTextFieldViewSearchKeyword.setCompoundDrawablesRelative(
                    binding.chTextFieldViewSearchKeyword.compoundDrawablesRelative[0]
                        ?.apply { mutate().setBounds(0, 0, iconSize, iconSize) },
                    null,
                    null,
                    null
                )
            } finally {
                // Recycling in finally releases the TypedArray even if applying an attribute
                // throws.
                attr.recycle()
            }
        }
    }
}
