/* Stand-in for the support-chat plug-in's button action model (its core models are not in the tree and are not rebuilt); no file in the build reads its members. */
package io.channel.plugin.android.model.api

sealed class Action
