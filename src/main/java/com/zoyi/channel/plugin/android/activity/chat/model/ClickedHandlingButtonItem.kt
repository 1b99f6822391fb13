/*
 * Reusable, mutable chat entry that records which workflow button was clicked for a request. show
 * fills it and stamps the time, markAnimated flags it, clear empties it, and matches compares it
 * with a later request ID. Each of these mutators returns the same instance for chaining.
 */
package com.zoyi.channel.plugin.android.activity.chat.model

import com.zoyi.channel.plugin.android.activity.chat.type.MessageType
import io.channel.plugin.android.model.api.WorkflowButton

class ClickedHandlingButtonItem : ConnectableMessageItem(), MessageItem {

    var requestId: String? = null
        private set
    var buttonName: String? = null
        private set
    var buttons: List<WorkflowButton>? = null
        private set
    var animated: Boolean = false
        private set
    override var createdAt: Long = 0L
        private set

    fun show(requestId: String, buttonName: String, buttons: List<WorkflowButton>?): ClickedHandlingButtonItem {
        this.requestId = requestId
        this.buttonName = buttonName
        this.buttons = buttons
        // Reset so newly shown content stays unanimated until markAnimated is called.
        this.animated = false
        this.createdAt = System.currentTimeMillis()
        return this
    }

    fun markAnimated(): ClickedHandlingButtonItem {
        this.animated = true
        return this
    }

    fun clear(): ClickedHandlingButtonItem {
        requestId = null
        buttonName = null
        buttons = null
        animated = false
        createdAt = 0L
        return this
    }

    /**
     * A null target is always false, so a cleared item never matches.
     */
    fun matches(targetRequestId: String?): Boolean {
        return targetRequestId != null && targetRequestId == requestId
    }

    /**
     * Any send item counts as the same sender; a chat message counts only when a request ID is set
     * and the message is a user message.
     */
    override fun isSamePerson(item: Any?): Boolean {
        return when (item) {
            is SendItem -> true
            is ChatMessageItem -> requestId != null && item.type == MessageType.USER
            else -> false
        }
    }

    override val secondaryKey: String
        get() = type.name

    override val type: MessageType
        get() = MessageType.CLICKED_HANDLING_BUTTON

    /**
     * Fixed key that ignores createdAt and sits below HandlingButtonItem's MAX_VALUE - 3 and below
     * both SendFilesItem keys.
     */
    override val primaryKey: Long
        get() = Long.MAX_VALUE - 4
}
