/* Stand-in for the support-chat plug-in's alert levels of a popup message (its core models are not in the tree and are not rebuilt): the levels the tree names. */
package io.channel.plugin.android.model.enumerate

enum class AlertLevel {
    Alert
}
