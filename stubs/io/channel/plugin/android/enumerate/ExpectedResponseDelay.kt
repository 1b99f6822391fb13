/* Stand-in for the support-chat plug-in's expected response delays of a channel (its core models are not in the tree and are not rebuilt): no file names a delay, so it holds none; each would carry the translation key of its short text. */
package io.channel.plugin.android.enumerate

enum class ExpectedResponseDelay(val shortKey: String)
