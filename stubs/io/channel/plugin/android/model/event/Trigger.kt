/* Stand-in for the support-chat plug-in's kinds of what sets off an app command (its core models are not in the tree and are not rebuilt): the kinds the tree names. */
package io.channel.plugin.android.model.event

enum class Trigger {
    Wam
}
