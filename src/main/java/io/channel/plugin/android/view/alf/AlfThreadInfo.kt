/*
 * Derives what an Alf thread row shows from a message map and a per-message delta map. Thread
 * messages are filtered and ordered by creation time, and the newest one supplies the title, the
 * plain text and the icon. Plain text prefers the message's progress text and otherwise joins its
 * streamed deltas. Every derived property is computed once at construction, so new map contents
 * need a new instance.
 */
package io.channel.plugin.android.view.alf

import com.zoyi.channel.plugin.android.R
import com.zoyi.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.model.socket.Delta

internal data class AlfThreadInfo(
    val messageMap: Map<String, Message>,
    val deltaMap: Map<String, List<Delta>>,
) {
    /**
     * sortedBy is stable, so messages with equal createdAt keep the map's iteration order.
     */
    val threadMessages: List<Message> = messageMap.map { it.value }
        .filter { it.alfThreadMsg }
        .sortedBy { it.createdAt }

    private val lastMessage = threadMessages.lastOrNull()
    private val lastAlfProgress = lastMessage?.alfProgress

    /**
     * Completion is read from the first message flagged as thread root, not from the newest
     * message. It is false when no root exists or its alfThread is null.
     */
    val isAlfThreadCompleted = messageMap.values
        .find { it.alfThreadRoot }
        ?.alfThread?.completed == true

    val lastTitle = lastAlfProgress?.title

    /**
     * Null only when there is no last message or it has no id. Otherwise the text may still be
     * empty when there is no progress text and no usable delta.
     */
    val lastPlainText = lastMessage?.id?.let { getPlainTextByMessageId(it) }

    fun getPlainTextByMessageId(messageId: String): String? {
        val alfProgress = messageMap[messageId]?.alfProgress
        if (alfProgress?.plainText.isNullOrEmpty()) {
            val deltas = deltaMap[messageId]?.sortedBy { it.index }.orEmpty()
            var currentIndex = 0
            // Join deltas only while their indices are consecutive from 0
            return buildString {
                // With indices 0, 1 and 3, only the values of 0 and 1 are joined. Deltas starting
                // at 1 give an empty string, never null.
                for (delta in deltas) {
                    if (delta.index != currentIndex) break
                    append(delta.value)
                    currentIndex++
                }
            }
        } else return alfProgress?.plainText
    }

    /**
     * Absent or unrecognised icon names fall back to the same drawable as "alf-filled".
     */
    fun lastIcon(): Int {
        return when (lastAlfProgress?.iconName) {
            "search" -> R.drawable.ch_icon_search
            "alf-filled" -> R.drawable.ch_icon_alf_filled
            "chat-progress" -> R.drawable.ch_icon_chat_progress
            else -> R.drawable.ch_icon_alf_filled
        }
    }

    /**
     * True for "alf-filled" and for any absent or unknown icon name, since they all map to the
     * same drawable.
     */
    fun shouldSpin(): Boolean {
        return lastIcon() == R.drawable.ch_icon_alf_filled
    }
}
