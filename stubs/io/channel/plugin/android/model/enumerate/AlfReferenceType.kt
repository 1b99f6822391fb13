/* Stand-in for the support-chat plug-in's kinds of ALF answer reference (its core models are not in the tree and are not rebuilt): no file names a kind, so it holds none, and Gson reads any server value as null. */
package io.channel.plugin.android.model.enumerate

enum class AlfReferenceType
