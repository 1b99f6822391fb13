/* Stand-in for the support-chat plug-in's body of an app-token refresh (its core models are not in the tree and are not rebuilt): the refresh token, as the command caller builds it. */
package io.channel.plugin.android.model.request_body

internal data class RefreshAuthTokenRequestBody(
    val refreshToken: String,
)
