/* Stand-in for the support-chat plug-in's states of a message's call (its core models are not in the tree and are not rebuilt): no file names a value, so it holds none, and Gson reads any server value as null. */
package io.channel.plugin.android.model.enumerate

enum class MessageMeetState
