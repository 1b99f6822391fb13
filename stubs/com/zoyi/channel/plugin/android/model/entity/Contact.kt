/* Stand-in for the support-chat plug-in's contact model (its core models are not in the tree and are not rebuilt): a way to reach the channel, with its title, icon and action. */
package com.zoyi.channel.plugin.android.model.entity

import com.zoyi.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import io.channel.plugin.android.view.base.ChImageView

internal interface Contact {
    val title: String
    val description: String?

    /** Hands the contact's action to [listener]. */
    fun doAction(listener: OnIntegrationClickListener?)

    /** Shows the contact's icon in [imageView]. */
    fun setIcon(imageView: ChImageView?)
}
