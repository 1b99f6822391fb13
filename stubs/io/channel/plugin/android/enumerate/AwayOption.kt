/* Stand-in for the support-chat plug-in's away options of a channel out of hours (its core models are not in the tree and are not rebuilt): the options the tree names. */
package io.channel.plugin.android.enumerate

enum class AwayOption {
    ACTIVE
}
