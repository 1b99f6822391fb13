/*
 * Turns a medium link into a Contact for display and click handling. The title stays empty until
 * setTitle picks a localized name. A click forwards the channel and medium ids, and the icon loads
 * from iconUrl or falls back to a bundled drawable.
 */
package io.channel.plugin.android.model.api

import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.activity.lounge.view.app_messenger.OnIntegrationClickListener
import com.zoyi.channel.plugin.android.manager.GlideManager
import com.zoyi.channel.plugin.android.model.entity.Contact
import com.zoyi.channel.plugin.android.open.option.Language
import io.channel.plugin.android.enumerate.MediumType
import io.channel.plugin.android.view.base.ChImageView

internal data class MediumLink(
    val id: String,
    val channelId: String,
    val name: String,
    val mediumType: MediumType,
    val mediumId: String?,
    val nameI18nMap: Map<String, String>,
    val iconUrl: String?
) : Contact {
    override var title: String = ""
        private set
    override val description: String?
        get() = null

    fun setTitle(language: Language): MediumLink {
        // Looks up the key from language.toString(); when that key is missing, the title becomes
        // empty. Returns this so calls can be chained.
        title = nameI18nMap[language.toString()] ?: ""
        return this
    }

    override fun doAction(listener: OnIntegrationClickListener?) {
        // A null mediumId is sent as an empty string.
        listener?.onMediumLinkClick(channelId, mediumId ?: "")
    }

    override fun setIcon(imageView: ChImageView?) {
        if (imageView == null) return
        // A null or blank URL shows the local drawable and skips Glide entirely.
        if (iconUrl.isNullOrBlank()) {
            imageView.setImageResource(R.drawable.ch_icon_chat_progress_filled)
            return
        }
        GlideManager.with(imageView.context)
            .load(iconUrl)
            .dontAnimate()
            .cacheResult()
            .into(imageView)
    }
}
