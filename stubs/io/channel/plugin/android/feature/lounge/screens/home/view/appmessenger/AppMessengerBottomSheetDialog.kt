/* Stand-in for the support-chat plug-in's sheet of all contacts (not in the tree; the plug-in is not rebuilt): the contacts' buttons in the lounge's flowing grid. */
package io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger

import android.content.Context
import com.zoyi.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.zoyi.channel.plugin.android.model.entity.Contact
import com.zoyi.channel.plugin.android.view.dialog.bottom_sheet.BaseBottomSheetDialog

internal class AppMessengerBottomSheetDialog(
    context: Context,
    listener: OnIntegrationClickListener,
    contacts: List<Contact>
) : BaseBottomSheetDialog(context) {
    init {
        addContentView(LoungeIntegrationView(context).apply {
            itemClickListener = listener
            appMessengers = contacts
        })
    }
}
