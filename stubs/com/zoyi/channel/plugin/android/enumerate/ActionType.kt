/* Stand-in for the support-chat plug-in's kinds of app-wide action (its core is not in the tree and is not rebuilt): no file names a kind, so it holds none. */
package com.zoyi.channel.plugin.android.enumerate

enum class ActionType
