/* Stand-in for the support-chat plug-in's listener of the chat's language-change log (its chat screen, which implements it, is not in the tree and is not rebuilt). */
package com.zoyi.channel.plugin.android.activity.chat.listener.viewholder

interface OnMessageLanguageChangeActionListener {
    fun onLanguageChangeClick(isConfirm: Boolean)
}
