/*
 * Pending upload of one or more picked files, built on SendItem's chat, page, time, request ID and
 * state. Its name, URI and count are captured once at construction. The sending state picks both
 * the message type and the key, and the recreate methods build new items instead of changing this
 * one.
 */
package com.zoyi.channel.plugin.android.activity.chat.model

import android.net.Uri
import com.zoyi.channel.plugin.android.activity.chat.type.ContentType
import com.zoyi.channel.plugin.android.activity.chat.type.MessageType
import com.zoyi.channel.plugin.android.enumerate.SendingState
import com.zoyi.channel.plugin.android.model.source.photopicker.FileItem
import com.zoyi.channel.plugin.android.util.Utils

class SendFilesItem(
    chatId: String?,
    page: String?,
    files: List<FileItem>,
    createdAt: Long = System.currentTimeMillis(),
    requestId: String = Utils.generateRequestId(createdAt),
    sendingState: SendingState = SendingState.WAITING,
) : SendItem(
    chatId,
    page,
    createdAt,
    requestId,
    sendingState,
) {

    val files: List<FileItem> = files
    val firstFileName: String = files.firstOrNull()?.name ?: ""
    /**
     * first() throws on an empty list, so at least one file is required.
     */
    val firstFileUri: Uri = files.first().uri
    val filesCount: Int = files.size

    override val contentType: ContentType
        get() = ContentType.FILE

    /**
     * FAIL maps to the failed-file type; WAITING and every other state map to the sending type.
     */
    override val type: MessageType
        get() = when (state) {
            SendingState.FAIL -> MessageType.FAILED_FILE
            else -> MessageType.SENDING_FILE
        }

    /**
     * A failed upload gets MAX_VALUE - 1 and any other state gets MAX_VALUE, both above the button
     * items' keys.
     */
    override val primaryKey: Long
        get() = when (state) {
            SendingState.FAIL -> Long.MAX_VALUE - 1
            else -> Long.MAX_VALUE
        }

    fun hasMultipleFiles(): Boolean = !hasSingleFile()

    /**
     * Duplicate names give the first match's index, and a missing name gives -1.
     */
    fun getIndexOfFileName(fileName: String): Int {
        return files.indexOfFirst {
            it.name == fileName
        }
    }

    fun hasSingleFile(): Boolean = filesCount == 1

    override fun shouldShowTempMessage(): Boolean = false

    /**
     * Leaving out createdAt and requestId lets the defaults stamp the current time and generate a
     * new request ID from it.
     */
    override fun recreate(): SendItem {
        return SendFilesItem(chatId = chatId, page = page, files = files, sendingState = SendingState.WAITING)
    }

    /**
     * Keeps the time and request ID, so only the state changes, and with it the type and key.
     */
    override fun recreateWithSendingStateOf(newState: SendingState): SendItem {
        return SendFilesItem(chatId, page, files, createdAt, requestId, newState)
    }
}
