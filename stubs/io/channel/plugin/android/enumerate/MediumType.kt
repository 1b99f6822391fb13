/* Stand-in for the support-chat plug-in's kinds of messenger a contact link opens (its core models are not in the tree and are not rebuilt): no file names a kind, so it holds none, and Gson reads any server value as null. */
package io.channel.plugin.android.enumerate

enum class MediumType
