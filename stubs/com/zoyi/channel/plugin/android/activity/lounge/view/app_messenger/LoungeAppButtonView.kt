/* Stand-in for the support-chat plug-in's inline contact button of the lounge card (its core views are not in the tree and are not rebuilt): a contact button for one contact. */
package com.zoyi.channel.plugin.android.activity.lounge.view.app_messenger

import android.annotation.SuppressLint
import android.content.Context
import com.zoyi.channel.plugin.android.model.entity.Contact
import io.channel.plugin.android.feature.lounge.screens.home.view.appmessenger.IntegrationAppButton

@SuppressLint("ViewConstructor")
internal class LoungeAppButtonView(
    context: Context,
    contact: Contact,
    listener: OnIntegrationClickListener
) : IntegrationAppButton(context) {
    init {
        this.listener = listener
        item = contact
    }
}
