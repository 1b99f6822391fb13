/* Stand-in for the support-chat plug-in's chat states (its core models are not in the tree and are not rebuilt): the states the built files name. */
package io.channel.plugin.android.model.api

enum class UserChatState {
    Closed
}
