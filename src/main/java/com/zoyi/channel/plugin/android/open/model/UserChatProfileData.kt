/*
 * Wraps a nullable profile map whose values may be of any type.
 */
package com.zoyi.channel.plugin.android.open.model

class UserChatProfileData(
    val profile: Map<String, Any>?
)
