/* Stand-in for the support-chat plug-in's sending states (its chat screen is not in the tree and is not rebuilt): the states the built items name. */
package com.zoyi.channel.plugin.android.enumerate

enum class SendingState {
    WAITING,
    FAIL
}
