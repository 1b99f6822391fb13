/*
 * Mutable chat entry holding the workflow buttons on offer and whether one was clicked; both
 * setters return the instance for chaining.
 */
package com.zoyi.channel.plugin.android.activity.chat.model

import com.zoyi.channel.plugin.android.activity.chat.type.MessageType
import io.channel.plugin.android.model.api.WorkflowButton

class HandlingButtonItem : MessageItem {

    var isClicked: Boolean = false
        private set

    var buttons: List<WorkflowButton> = listOf()
        private set

    fun setButtons(buttons: List<WorkflowButton>?): HandlingButtonItem {
        // A null list is stored as empty, so buttons is never null.
        this.buttons = buttons ?: listOf()
        return this
    }

    fun setClicked(isClicked: Boolean): HandlingButtonItem {
        this.isClicked = isClicked
        return this
    }

    override val secondaryKey: String
        get() = type.name

    /**
     * Constant key, one above ClickedHandlingButtonItem's and below both SendFilesItem keys.
     */
    override val primaryKey: Long
        get() = Long.MAX_VALUE - 3

    override val type: MessageType
        get() = MessageType.HANDLING_BUTTON
}
