/*
 * The shared shape for message content in lists: chat id, text, blocks, files, web page, buttons,
 * form, timestamp, optional badge, deleted and dim flags, and meet data. Each subclass in this
 * package fills these from its own source and overrides the avatarUrl and name that ProfileEntity
 * requires.
 */
package io.channel.plugin.android.presentation.common.message.model

import com.zoyi.channel.plugin.android.model.rest.Block
import com.zoyi.channel.plugin.android.model.rest.File
import com.zoyi.channel.plugin.android.model.rest.WebPage
import io.channel.plugin.android.model.api.Button
import io.channel.plugin.android.model.api.MessageMeet
import io.channel.plugin.android.model.entity.Form
import io.channel.plugin.android.model.entity.ProfileEntity

sealed class BaseMessageContentItem(
    val chatId: String,
    val messageId: String?,
    val plainText: String?,
    val blocks: List<Block>?,
    val files: List<File>?,
    val webPage: WebPage?,
    val buttons: List<Button>?,
    val form: Form?,
    val timestamp: Long,
    val badgeItem: BadgeItem?,
    val isMessageDeleted: Boolean,
    val shouldDim: Boolean,
    val messageMeet: MessageMeet?,
): ProfileEntity
