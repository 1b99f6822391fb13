/*
 * Base for popup views that stores the chat id and alert level of the item now shown. show and
 * hide toggle visibility, then update these fields, then call the subclass hooks onShow and
 * onHide. The fields are set before onShow runs, so the hook and any click handlers can read the
 * current item's values. Subclasses supply the click-listener setters.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.zoyi.channel.plugin.android.model.rest.Marketing
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem

internal abstract class BasePopupView<T : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<T>(context, attrs, defStyleAttr) {

    /**
     * Null while no item is shown. BubblePopupView's click handlers skip the callback in that
     * case.
     */
    var chatId: String? = null
    var alertLevel: AlertLevel? = null

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    abstract fun setOnActionButtonClickListener(listener: (String, Marketing?, String, Action) -> Unit)
    abstract fun setOnPopupClickListener(listener: (String) -> Unit)
    abstract fun setOnPopupCloseButtonClickListener(listener: (String, AlertLevel?) -> Unit)

    /**
     * Clears the stored ids before onHide, so any click after hiding finds no chat id.
     */
    fun hide() {
        isVisible = false
        chatId = null
        alertLevel = null
        onHide()
    }

    /**
     * The ids are copied before onShow so the hook sees the values for this item.
     */
    fun show(item: MessageContentItem) {
        isVisible = true
        this.chatId = item.chatId
        this.alertLevel = item.alertLevel
        onShow(item)
    }

    abstract fun onShow(item: MessageContentItem)
    abstract fun onHide()
}
