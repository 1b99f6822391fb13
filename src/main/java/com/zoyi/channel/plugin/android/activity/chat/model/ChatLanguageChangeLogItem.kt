/*
 * Chat list entry for a language change log tied to an origin message, holding the current and
 * proposed language codes and names, a confirm flag and the language options.
 */
package com.zoyi.channel.plugin.android.activity.chat.model

import com.zoyi.channel.plugin.android.activity.chat.type.MessageType
import com.zoyi.channel.plugin.android.model.rest.Language
import com.zoyi.channel.plugin.android.model.rest.Message

data class ChatLanguageChangeLogItem(
    private val originMessage: Message,
    val actualCurrentLanguageName: String,
    val actualCurrentLanguageCode: String,
    val expectedChangeLanguageCode: String,
    val expectedChangeLanguageName: String,
    val isConfirm: Boolean,
    val availableLanguages: List<Language>,
) : MessageItem {

    /**
     * The origin message's time plus one millisecond, e.g. 1000 becomes 1001, so this key differs
     * from that message's time while staying next to it.
     */
    override val primaryKey: Long
        get() = originMessage.createdAt + 1

    override val secondaryKey: String
        get() = type.name

    override val type: MessageType
        get() = MessageType.LANGUAGE_CHANGE_LOG

}
