/* Stand-in for the support-chat plug-in's button action model (its core models are not in the tree and are not rebuilt): the kinds the built files name; no file in the build reads their members. */
package io.channel.plugin.android.model.api

sealed class Action {
    /** An action that opens a web page, such as a medium link's answer. */
    class Web : Action()
}
