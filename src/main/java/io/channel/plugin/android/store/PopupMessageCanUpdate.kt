/*
 * Lets an incoming popup message replace the existing one when either is null or its priority is
 * equal or higher.
 */
package io.channel.plugin.android.store

import io.channel.plugin.android.model.etc.PopupMessage

internal object PopupMessageCanUpdate : (PopupMessage?, PopupMessage?) -> Boolean {
    override fun invoke(existing: PopupMessage?, incoming: PopupMessage?): Boolean {
        if (existing != null && incoming != null) {
            return incoming.priority >= existing.priority
        }
        return true
    }
}
