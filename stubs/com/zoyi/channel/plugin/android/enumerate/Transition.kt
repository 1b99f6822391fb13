/* Stand-in for the support-chat plug-in's screen transitions (its screens are not in the tree and are not rebuilt): the transitions the built files name. */
package com.zoyi.channel.plugin.android.enumerate

enum class Transition {
    SLIDE_FROM_RIGHT
}
