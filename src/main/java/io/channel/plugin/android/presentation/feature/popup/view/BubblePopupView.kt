/*
 * Shows a single message item as a floating popup bubble, with a message contents card and a form
 * summary. show, from the base class, routes each item through onShow, which fills both sections
 * and wires link, image and action-button clicks. Action clicks are forwarded to a stored
 * callback, so it may be registered before or after an item is shown. Popup and close clicks read
 * the current chat id when they happen. setPopupPosition anchors the bubble to the top or bottom
 * edge and adjusts its margins, padding and gradient to match.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.databinding.ChPluginViewPushBubbleBinding
import com.zoyi.channel.plugin.android.model.rest.Marketing
import com.zoyi.channel.plugin.android.util.Utils
import io.channel.plugin.android.enumerate.BubblePosition
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.open.option.BubbleOption
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.presentation.common.message.view.hasNoPopUpContents

internal class BubblePopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BasePopupView<ChPluginViewPushBubbleBinding>(context, attrs, defStyleAttr) {

    /**
     * Defaults to a no-op, so action clicks do nothing until a listener is set.
     */
    private var actionButtonClickListener: (String, Marketing?, String, Action) -> Unit =
        { _, _, _, _ -> }

    override fun initBinding(): ChPluginViewPushBubbleBinding =
        ChPluginViewPushBubbleBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onHide() {
        // Do nothing
    }

    /**
     * The contents card is shown unless the item has no popup contents. Its listeners are attached
     * again on every show.
     */
    override fun onShow(item: MessageContentItem) = with(binding) {
        if (!item.hasNoPopUpContents) {
            chCardBubblePopupContents.isVisible = true

            chViewBubblePopup.setItem(item)
            chViewBubblePopup.setOnLinkClickListener { url ->
                // Opens the link clicked inside the popup message
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
            // The chat id is read from the view field when the click happens, not when the item is
            // shown. The click is dropped if the popup was hidden (the chat id is null) or if the
            // message has no id.
            chViewBubblePopup.setOnActionButtonClickListener { action ->
                val chatId = chatId ?: return@setOnActionButtonClickListener
                val messageId = item.messageId ?: return@setOnActionButtonClickListener
                val marketing = item.marketing
                actionButtonClickListener.invoke(chatId, marketing, messageId, action)
            }
            // The image click handler is attached only when the marketing data carries an image
            // link URL.
            item.marketing?.imageLinkUrl?.let { imageLinkUrl ->
                chViewBubblePopup.setOnMarketingImageClickListener {
                    // Opens the link attached to the marketing image
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(imageLinkUrl)))
                }
            }
        } else {
            chCardBubblePopupContents.isVisible = false
        }

        // The form section is independent of the contents card, so an item can show either, both
        // or neither. Passing null for the badge hides the form's badge area.
        val form = item.form
        if (form == null) {
            chLayoutBubblePopupForm.isVisible = false
        } else {
            chLayoutBubblePopupForm.isVisible = true
            chFormBubblePopup.setItem(form, null)
        }
    }

    /**
     * The listener is only stored here. The per-item handler in onShow invokes it with the chat
     * id, marketing data, message id and action.
     */
    override fun setOnActionButtonClickListener(listener: (String, Marketing?, String, Action) -> Unit) {
        this.actionButtonClickListener = listener
    }

    /**
     * If the popup is hidden when clicked, the chat id is null and the listener is not called.
     */
    override fun setOnPopupClickListener(listener: (String) -> Unit) {
        binding.chRootBubblePopup.setOnClickListener {
            chatId?.let { listener(it) }
        }
    }

    override fun setOnPopupCloseButtonClickListener(listener: (String, AlertLevel?) -> Unit) {
        binding.chButtonPopUpClose.setOnClickListener {
            chatId?.let { listener(it, alertLevel) }
        }
    }

    /**
     * A null option falls back to a default BubbleOption. The method returns without changes if
     * this view's layout params or the container's are not FrameLayout params.
     */
    fun setPopupPosition(bubbleOption: BubbleOption?) {
        val option = bubbleOption ?: BubbleOption()
        val params = this.layoutParams as? FrameLayout.LayoutParams ?: return
        val innerParam = binding.chLayoutBubblePopupContainer.layoutParams
                as? FrameLayout.LayoutParams ?: return
        // The outer left and right margins are reused as the inner container's horizontal margins,
        // so only the vertical margin depends on the option.
        val newMarginLeft = params.leftMargin
        val newMarginRight = params.rightMargin

        // The 4dp padding goes on the side facing away from the anchored edge. For example,
        // pixelsYMargin 24.6 set at TOP becomes a 24px top margin, with 4dp of bottom padding.
        val dp4 = Utils.dpToPx(4f)
        when (option.position) {
            BubblePosition.TOP -> {
                params.gravity = Gravity.TOP

                innerParam.setMargins(
                    newMarginLeft,
                    option.pixelsYMargin.toInt(),
                    newMarginRight,
                    0,
                )

                binding.chLayoutBubblePopupContainer.setPadding(
                    0,
                    0,
                    0,
                    dp4.toInt(),
                )

                // The gradient drawable's direction matches the chosen edge.
                binding.chLayoutPopupGradient.background = getThemedDrawable(
                    R.drawable.ch_plugin_background_popup_gradient_black_top_bottom
                )
            }
            BubblePosition.BOTTOM -> {
                params.gravity = Gravity.BOTTOM

                innerParam.setMargins(
                    newMarginLeft,
                    0,
                    newMarginRight,
                    option.pixelsYMargin.toInt(),
                )

                binding.chLayoutBubblePopupContainer.setPadding(
                    0,
                    dp4.toInt(),
                    0,
                    0,
                )

                binding.chLayoutPopupGradient.background = getThemedDrawable(
                    R.drawable.ch_plugin_background_popup_gradient_black_bottom_top
                )
            }
        }
        // Assigning the params back applies the changed gravity and margins to the layout.
        this.layoutParams = params
        binding.chLayoutBubblePopupContainer.layoutParams = innerParam
    }
}
