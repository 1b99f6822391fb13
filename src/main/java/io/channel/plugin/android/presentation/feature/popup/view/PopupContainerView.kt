/*
 * Hosts at most one bubble popup and one full-screen popup, creates each only on first use and
 * shows only one at a time. showPopup may ring an alarm and then picks the show path by Type. Both
 * popup views pass taps to the OnPopupClickListener and send close taps back to closePopup.
 * setListener must be called before the first show, because the lateinit listener is read while a
 * popup view is built. A change of appearance drops both views, so the next show builds them
 * again.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.zoyi.channel.plugin.android.action.UserAction
import com.zoyi.channel.plugin.android.global.Api
import com.zoyi.channel.plugin.android.global.PrefSupervisor
import com.zoyi.channel.plugin.android.util.AlarmCenter
import com.zoyi.channel.plugin.android.view.listener.OnPopupClickListener
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.model.etc.PopupMessage
import io.channel.plugin.android.open.model.Appearance
import io.channel.plugin.android.open.option.BubbleOption
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.store.PopupStore
import io.channel.plugin.android.view.base.ChFrameLayout

internal class PopupContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Chooses how the popup is shown: Bubble carries its placement option and Full needs none.
     */
    sealed class Type {
        data class Bubble(val bubbleOption: BubbleOption): Type()
        object Full : Type()
    }

    private var bubblePopupView: BubblePopupView? = null
    private var fullScreenPopupView: FullScreenPopupView? = null

    private var latestAppearance: Appearance? = null

    private lateinit var listener: OnPopupClickListener

    /**
     * Clears the stored popup message and hides both views. Api.read2 is called for the chat only
     * when alertLevel is not Alert, and that includes a null alertLevel.
     */
    private fun closePopup(chatId: String, alertLevel: AlertLevel?) {
        PopupStore.get().popupMessage.set(null)
        UserAction.closePopUp()
        if (alertLevel != AlertLevel.Alert) {
            Api.read2(chatId).call()
        }
        hidePopup()
    }
    private fun showBubblePopup(
        item: MessageContentItem,
        bubbleOption: BubbleOption
    ) {
        // Hides the full-screen popup first so that only the bubble is visible.
        fullScreenPopupView?.hide()

        if (bubblePopupView == null) {
            bubblePopupView = BubblePopupView(context).apply {
                setOnPopupClickListener(
                    this@PopupContainerView.listener::onPopupClick
                )
                setOnActionButtonClickListener(
                    this@PopupContainerView.listener::onActionButtonClick
                )
                setOnPopupCloseButtonClickListener(this@PopupContainerView::closePopup)
                // The bubble fills the container's width and wraps its own height.
                this@PopupContainerView.addView(
                    this,
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }
        bubblePopupView?.apply {
            show(item)
            // The position is set after show on every call, so a new bubbleOption also applies to
            // a bubble that already exists.
            setPopupPosition(bubbleOption)
        }
    }
    private fun showFullScreenPopup(item: MessageContentItem) {
        bubblePopupView?.hide()
        if (fullScreenPopupView == null) {
            fullScreenPopupView = FullScreenPopupView(context).apply {
                setOnPopupClickListener(
                    this@PopupContainerView.listener::onPopupClick
                )
                setOnActionButtonClickListener(
                    this@PopupContainerView.listener::onActionButtonClick
                )
                setOnPopupCloseButtonClickListener(this@PopupContainerView::closePopup)
                this@PopupContainerView.addView(this)
            }
        }
        fullScreenPopupView?.apply {
            show(item)
        }
    }
    fun hidePopup() {
        bubblePopupView?.hide()
        fullScreenPopupView?.hide()
    }
    fun setListener(listener: OnPopupClickListener) {
        this.listener = listener
    }
    fun showPopup(popupMessage: PopupMessage, type: Type) {
        // The alarm rings only when both the user's preference and the message's own flag allow
        // it.
        if (PrefSupervisor.isEnabledPopupAlarm(context) && popupMessage.shouldRingAlarm) {
            AlarmCenter.alarm(context, 3000L)
        }
        when (type) {
            is Type.Bubble -> showBubblePopup(popupMessage.item, type.bubbleOption)
            Type.Full -> showFullScreenPopup(popupMessage.item)
        }
    }
    fun updatePopupViewsByAppearance(appearance: Appearance) {
        // Only a different appearance causes a rebuild. latestAppearance starts as null, so the
        // first call always clears the views.
        if (latestAppearance !=  appearance) {
            latestAppearance = appearance
            removeAllViews()
            // Setting the references to null makes the next show create both views again.
            bubblePopupView = null
            fullScreenPopupView = null
        }
    }

}
