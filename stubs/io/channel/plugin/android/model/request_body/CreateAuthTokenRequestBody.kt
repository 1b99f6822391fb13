/* Stand-in for the support-chat plug-in's body of an app-token request (its core models are not in the tree and are not rebuilt): the user's front JWT, as the command caller builds it. */
package io.channel.plugin.android.model.request_body

internal data class CreateAuthTokenRequestBody(
    val jwt: String,
)
