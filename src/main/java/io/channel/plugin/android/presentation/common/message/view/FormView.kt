/*
 * Renders a compact summary card for a form, showing the first input's label as the title, a
 * description that depends on how many inputs the form has, and an optional badge. When the view
 * attaches to a window it registers a color callback that tints the icon with the text color and
 * fills the card with the background color. Callers fill the card through setItem, which may be
 * called again to reuse the view.
 */
package io.channel.plugin.android.presentation.common.message.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zoyi.channel.plugin.android.bind.BindAction
import com.zoyi.channel.plugin.android.databinding.ChViewBubbleFormBinding
import com.zoyi.channel.plugin.android.util.Utils
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.translate
import io.channel.plugin.android.model.entity.Form
import io.channel.plugin.android.presentation.common.message.model.BadgeItem
import io.channel.plugin.android.selector.ColorSelector

internal class FormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewBubbleFormBinding>(context, attrs, defStyleAttr) {

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun initBinding(): ChViewBubbleFormBinding =
        ChViewBubbleFormBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ColorSelector.bindFormSubmitButtonColorSet(context) { colorSet ->
            binding.chImageBubbleForm.setTint(colorSet.textColor)
            binding.chCardBubbleForm.setCardBackgroundColor(colorSet.backColor)
        }.bind(this, BindAction.BIND_COLOR)
    }

    fun setItem(form: Form, badgeItem: BadgeItem?) {
        // getOrNull leaves the title null, rather than throwing, when the form has no inputs.
        binding.chTextBubbleFormTitle.text = form.inputs.getOrNull(0)?.label
        // With 3 inputs the translated pattern is formatted with 3. With 1 or 0 inputs the
        // singular text is used instead.
        binding.chTextBubbleFormDescription.text = if (form.inputs.size > 1) {
            String.format("ch.popup.question_count".translate(context), form.inputs.size)
        } else {
            "ch.popup.question".translate(context)
        }

        // The whole badge area shows only when a badge is given. Every branch below sets both
        // inner badges, so a reused view never keeps the badge of an earlier item.
        binding.chLayoutBubbleFormBadge.isVisible = badgeItem != null
        when (badgeItem) {
            is BadgeItem.Alert -> {
                binding.chBadgeBubbleFormUnread.isGone = true
                binding.chBadgeBubbleFormAlert.isVisible = true
                // The alert badge text comes from the alert count through Utils.getCount.
                binding.chBadgeBubbleFormAlert.text = Utils.getCount(badgeItem.alert, true)
            }

            is BadgeItem.Unread -> {
                binding.chBadgeBubbleFormUnread.isVisible = true
                binding.chBadgeBubbleFormAlert.isGone = true
            }

            // Both badges are hidden here as well, even though their container is already hidden.
            null -> {
                binding.chBadgeBubbleFormUnread.isGone = true
                binding.chBadgeBubbleFormAlert.isGone = true
            }
        }
    }
}
