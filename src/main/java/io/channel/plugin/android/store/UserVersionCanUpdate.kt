package io.channel.plugin.android.store

import com.zoyi.channel.plugin.android.model.rest.User

internal object UserVersionCanUpdate : (User?, User?) -> Boolean {
    override fun invoke(p1: User?, p2: User?): Boolean {
        if (p1 != null && p2 != null) {
            // Strictly newer only: an equal version is rejected, unlike popup priority.
            return p1.version < p2.version
        }
        return true
    }
}
