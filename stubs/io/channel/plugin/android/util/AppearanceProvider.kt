/* Stand-in for the support-chat plug-in's appearance provider (its core is not in the tree and is not rebuilt): the screen that runs app actions tells which appearance (light or dark) its web modules take. */
package io.channel.plugin.android.util

interface AppearanceProvider {
    fun getAppearance(): String
}
