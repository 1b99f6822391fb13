/*
 * Renders one labeled key/value row. Each of the two properties stores what it is given and at
 * once copies it into its own text view, so a caller updates the row only by assigning key or
 * value, and null shows as empty text.
 */
package io.channel.plugin.android.feature.lounge.screens.settings.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.zoyi.channel.plugin.android.databinding.ChViewFollowUpContactItemBinding

import io.channel.plugin.android.base.view.BaseView

internal class ChFollowUpContactItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
)
    : BaseView<ChViewFollowUpContactItemBinding>(
    context = context,
    attrs = attrs,
    defStyleAttr = defStyleAttrs
) {
    override fun initBinding(): ChViewFollowUpContactItemBinding {
        // Inflates with attachToRoot true, so the layout's views become children of this view
        // rather than a detached tree.
        return ChViewFollowUpContactItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    var key: String? = null
        set(value) {
            field = value
            binding.chTextFollowUpContactEntryKey.text = value
        }

    var value: String? = null
        set(value) {
            field = value
            binding.chTextFollowUpContactEntryValue.text = value
        }
}
