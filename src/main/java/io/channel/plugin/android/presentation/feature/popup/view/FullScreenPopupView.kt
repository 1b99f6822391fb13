/*
 * Shows a message item as a full-screen popup, building on the base popup view's show and hide
 * cycle. Each onShow puts the item into the content view, picks a close-button style from the
 * item's media, rebinds the tap handlers for that item and sends a marketing view event. onHide
 * resets the content. The popup and action listeners are stored in fields and read only when a tap
 * happens, so they can be set before or after showing.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zoyi.channel.plugin.android.action.MarketingAction
import com.zoyi.channel.plugin.android.databinding.ChPluginViewPushFullScreenBinding
import com.zoyi.channel.plugin.android.model.rest.Marketing
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.view.button.CancelButton

internal class FullScreenPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePopupView<ChPluginViewPushFullScreenBinding>(context, attrs, defStyleAttr) {

    /**
     * This default does nothing, so a tap that comes before a listener is registered is ignored.
     */
    private var onPopupClickListener: ((chatId: String) -> Unit) = {}

    private var onActionButtonClickListener: (
            (
            actionType: String,
            marketing: Marketing?,
            appKey: String,
            message: Action?
        ) -> Unit
            ) = { _, _, _, _ -> }

    /**
     * Returns Dark when any attached file is previewable or the web page has a preview URL, and
     * Light otherwise. For example, a text-only item with no files and no web page gets Light. A
     * null file list counts as having no previewable files.
     */
    private fun getCloseButtonColor(item: MessageContentItem): CancelButton.Type {
        return if (item.files?.any { it.isPreviewable() } == true) {
            CancelButton.Type.Dark
        } else {
            if (item.webPage?.previewUrl != null) {
                CancelButton.Type.Dark
            } else {
                CancelButton.Type.Light
            }
        }
    }

    /**
     * Runs on every onShow and replaces the previous handlers, so they capture the current item's
     * marketing. Taps are ignored while chatId is null.
     */
    private fun setupClickListeners(item: MessageContentItem) {
        binding.chPopupFullScreenPopupContent.setOnClickListener {
            chatId?.let {
                onPopupClickListener(it)
            }
        }
        val marketing = item.marketing
        binding.chPopupFullScreenPopupContent.setOnContentItemClickListener { actionType, action ->
            chatId?.let {
                onActionButtonClickListener(it, marketing, actionType, action)
            }
        }
    }

    override fun initBinding(): ChPluginViewPushFullScreenBinding =
        ChPluginViewPushFullScreenBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onHide() {
        // Clears the content so that a later show starts from an empty view.
        binding.chPopupFullScreenPopupContent.reset()
    }

    override fun onShow(item: MessageContentItem) {
        binding.chPopupFullScreenPopupContent.setItem(item)
        binding.chImageFullScreenPopupClose.setType(getCloseButtonColor(item))
        setupClickListeners(item)
        // Sent on each show, so showing the same item again sends another view event.
        MarketingAction.sendViewEvent(item.marketing, chatId)
    }

    override fun setOnActionButtonClickListener(listener: (actionType: String, marketing: Marketing?, appKey: String, message: Action?) -> Unit) {
        this.onActionButtonClickListener = listener
    }

    override fun setOnPopupClickListener(listener: (chatId: String) -> Unit) {
        this.onPopupClickListener = listener
    }

    override fun setOnPopupCloseButtonClickListener(listener: (chatId: String, alertLevel: AlertLevel?) -> Unit) {
        // This listener is attached to the button right away, unlike the other two. chatId and
        // alertLevel are read at tap time.
        binding.chButtonPopupClose.setOnClickListener {
            chatId?.let {
                listener(it, alertLevel)
            }
        }
    }

}
