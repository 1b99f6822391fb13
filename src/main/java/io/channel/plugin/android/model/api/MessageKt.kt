/*
 * Extension helpers on Message for root rendering, plain-text fallback and bot sender checks.
 */
@file:JvmName("MessageKt")

package io.channel.plugin.android.model.api

import com.zoyi.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.util.MessageParserUtils

/**
 * ALF 쓰레드가 있으면 완료된 경우에만 루트 메시지로 렌더링함.
 */
val Message.canRenderRootMessage: Boolean
    get() {
        if (alfThread != null) {
            val thread = alfThread ?: return false
            // A null completed counts as not done, so only true renders.
            return thread.completed == true
        }

        return true
    }

/**
 * 블록의 평문을, 없으면 웹페이지 URL을 반환함.
 */
val Message.plainText2: String?
    get() {
        val chatId = this.chatId ?: return null
        val blocks = this.blocks
        var plainText = if (blocks.isNullOrEmpty()) {
            null
        } else {
            MessageParserUtils.parseBlocks(blocks, this.marketing, chatId)?.plainText
        }
        // If parsing gives no plain text, the web page URL is used instead.
        if (plainText == null) {
            plainText = this.webPage?.url
        }
        return plainText
    }

fun Message.isSentFromFrontAlf(): Boolean {
    // For example, "FRONTALF-12" splits to the prefix "FRONTALF".
    val prefix = personId?.split("-")?.firstOrNull()
    return personType == "bot" && prefix == "FRONTALF"
}
