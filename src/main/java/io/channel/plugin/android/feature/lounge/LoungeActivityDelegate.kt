/*
 * Declares what a lounge host must offer on top of global navigation button clicks: opening an
 * existing or new chat with a transition, closing, switching or hiding tabs based on a load state,
 * refreshing lounge data, launching a file chooser intent and reporting the current page.
 */
package io.channel.plugin.android.feature.lounge

import android.content.Intent

import com.zoyi.channel.plugin.android.activity.base.navigation.OnGlobalNavigationButtonClickListener
import com.zoyi.channel.plugin.android.activity.common.chat.ChatContentType
import com.zoyi.channel.plugin.android.enumerate.Transition

import io.channel.plugin.android.feature.lounge.screens.LoungeScreenType
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal interface LoungeActivityDelegate : OnGlobalNavigationButtonClickListener {
    fun startChat(contentType: ChatContentType, chatId: String, transition: Transition)
    fun onCloseButtonClick()
    fun startNewChat(transition: Transition)
    fun setNavigationTabVisibility(loadState: LoadState<*>)
    fun refreshLoungeData()
    fun switchTab(type: LoungeScreenType)
    fun showFileChooser(intent: Intent)

    fun getPage(): String?
}
