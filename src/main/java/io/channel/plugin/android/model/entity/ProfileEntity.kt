package io.channel.plugin.android.model.entity

/**
 * Whoever a message or a screen shows as its author: a name and an avatar.
 */
interface ProfileEntity {
    val avatarUrl: String?
    val name: String?
}
