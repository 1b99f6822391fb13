package io.channel.plugin.android.store

import io.channel.plugin.android.model.etc.PopupMessage

internal object PopupMessageCanUpdate : (PopupMessage?, PopupMessage?) -> Boolean {
    override fun invoke(p1: PopupMessage?, p2: PopupMessage?): Boolean {
        if (p1 != null && p2 != null) {
            // Equal priority also replaces, so the newer message wins a tie; a null on either side
            // always allows the update.
            return p2.priority >= p1.priority
        }
        return true
    }
}
