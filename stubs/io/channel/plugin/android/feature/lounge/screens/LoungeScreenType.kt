/* Stand-in for the support-chat plug-in's lounge tabs (its lounge screen is not in the tree and is not rebuilt): the tabs the built files name. */
package io.channel.plugin.android.feature.lounge.screens

enum class LoungeScreenType {
    Chats
}
