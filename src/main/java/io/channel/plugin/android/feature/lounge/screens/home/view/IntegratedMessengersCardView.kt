/*
 * Shows a row of contact buttons plus a more button that opens a bottom sheet with the contacts.
 * The lambda overload of setContacts wraps four callbacks into one OnIntegrationClickListener and
 * passes it to the listener overload. The listener overload then rebuilds the row from the list.
 * The same listener is used both by the inline buttons and by the bottom sheet dialog.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.zoyi.channel.plugin.android.activity.lounge.view.app_messenger.LoungeAppButtonView
import com.zoyi.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.zoyi.channel.plugin.android.databinding.ChViewIntegratedMessengerCardBinding
import com.zoyi.channel.plugin.android.model.entity.Contact
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.AppMessengerBottomSheetDialog

internal class IntegratedMessengersCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewIntegratedMessengerCardBinding>(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * When a medium link is clicked, a null channelId or appId becomes an empty string before it
     * reaches onMediumLinkClickListener.
     */
    fun setContacts(
        contacts: List<Contact>,
        onLinkClickListener: (String?) -> Unit,
        onCallClickListener: (String) -> Unit,
        onMessengerClickListener: (String) -> Unit,
        onMediumLinkClickListener: (String, String) -> Unit,
    ) {
        setContacts(
            contacts,
            object : OnIntegrationClickListener {
                override fun onLinkClick(link: String?) {
                    onLinkClickListener(link)
                }

                override fun onCallClick(number: String) {
                    onCallClickListener(number)
                }

                override fun onMessengerClick(name: String) {
                    onMessengerClickListener(name)
                }

                override fun onMediumLinkClick(channelId: String?, appId: String?) {
                    onMediumLinkClickListener(channelId ?: "", appId ?: "")
                }
            }
        )
    }

    override fun initBinding(): ChViewIntegratedMessengerCardBinding {
        return ChViewIntegratedMessengerCardBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setContacts(
        contacts: List<Contact>,
        contactClickListener: OnIntegrationClickListener,
    ) {
        // Clearing the container first makes a repeated call replace the buttons instead of adding
        // more.
        binding.chLayoutIntegratedMessengersContainer.removeAllViews()

        // With more than three contacts only two are shown inline; the rest are reached via the more button
        contacts
            .take(if (contacts.size > 3) 2 else contacts.size)
            .map { LoungeAppButtonView(context, it, contactClickListener) }
            .forEach { binding.chLayoutIntegratedMessengersContainer.addView(it) }

        val more = binding.chButtonIntegratedMessengersMore

        // For example, four contacts give two inline buttons and a visible more button. Three
        // contacts give three inline buttons and no more button. An empty list gives no buttons
        // and no more button.
        if (contacts.size > 3) {
            more.visibility = View.VISIBLE
        } else {
            more.visibility = View.GONE
        }

        // The click listener is set on every call, even when the button is hidden. The dialog is
        // built at click time from the full list passed to this call, including the contacts
        // already shown inline.
        binding.chButtonIntegratedMessengersMore.setOnClickListener {
            AppMessengerBottomSheetDialog(context, contactClickListener, contacts).show()
        }
    }

}
