/*
 * Immutable bundle of the thread, its channel, chat and root message ids, used to open the sheet.
 */
package io.channel.plugin.android.view.alf.bottomsheet

import io.channel.plugin.android.model.api.MessageAlfThread

internal data class AlfThreadBottomSheetOpeningData(
    val alfThread: MessageAlfThread,
    val channelId: String,
    val chatId: String,
    val messageId: String
)
