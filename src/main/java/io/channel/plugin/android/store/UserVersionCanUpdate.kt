/*
 * Lets an incoming user replace the existing one when either is null or its version is strictly
 * greater.
 */
package io.channel.plugin.android.store

import com.zoyi.channel.plugin.android.model.rest.User

internal object UserVersionCanUpdate : (User?, User?) -> Boolean {
    override fun invoke(existing: User?, incoming: User?): Boolean {
        if (existing != null && incoming != null) {
            return existing.version < incoming.version
        }
        return true
    }
}
