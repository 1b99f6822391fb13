/* Stand-in for the support-chat plug-in's kinds of view binding (its binders are not in the tree and are not rebuilt): the kinds the built views name. */
package com.zoyi.channel.plugin.android.bind

enum class BindAction {
    BIND_COLOR
}
