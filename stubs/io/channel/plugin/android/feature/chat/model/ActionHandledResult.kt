/* Stand-in for the support-chat plug-in's result of a handled app action (its chat screen is not in the tree and is not rebuilt): what the action handler hands its screen, as it builds them. */
package io.channel.plugin.android.feature.chat.model

internal sealed class ActionHandledResult {
    sealed class Success : ActionHandledResult() {
        /** Opens the app's web module [wamId] with [wamDataRequestBody]. */
        data class Wam(
            val appId: String,
            val wamId: String,
            val wamDataRequestBody: WamDataRequestBody,
        ) : Success()

        /** Opens [url]. */
        data class Web(val url: String) : Success()
    }

    sealed class Fail : ActionHandledResult() {
        data class Error(val actionHandlerErrorType: ActionHandlerErrorType) : Fail()
    }

    /** Closes the web module [wamId]. */
    data class Close(val wamId: String) : ActionHandledResult()
}
