/* Stand-in for the support-chat plug-in's listener of its contact buttons (its lounge screen, which implements it, is not in the tree and is not rebuilt). */
package com.zoyi.channel.plugin.android.activity.lounge.view.app_messenger

interface OnIntegrationClickListener {
    fun onLinkClick(link: String?)

    fun onCallClick(number: String)

    fun onMessengerClick(name: String)

    fun onMediumLinkClick(channelId: String?, appId: String?)
}
