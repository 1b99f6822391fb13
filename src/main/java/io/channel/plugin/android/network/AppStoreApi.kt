/*
 * Declares Retrofit endpoints for a channel's apps, whose path segments are filled from the
 * channel, app, widget and command ids that callers pass in. Retrofit turns each method into one
 * HTTP call and converts the response body to the declared type. Every path starts with "/", so it
 * resolves against the host root instead of any path in the base URL.
 */
package io.channel.plugin.android.network

import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.api.AuthToken
import io.channel.plugin.android.model.request_body.CallCommandAutoCompleteRequestBody
import io.channel.plugin.android.model.request_body.CallCommandRequestBody
import io.channel.plugin.android.model.request_body.CreateAuthTokenRequestBody
import io.channel.plugin.android.model.request_body.RefreshAuthTokenRequestBody
import io.channel.plugin.android.model.response.AppsResponse
import io.channel.plugin.android.model.response.ChoicesResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Endpoints for channel apps: commands, widgets, auto-complete choices, the app list, app tokens
 * and medium links. Every call suspends; the auto-complete and app-list calls may return null instead of a body,
 * and the others fail when the body is missing.
 */
internal interface AppStoreApi {

    /**
     * The command name becomes a path segment, which Retrofit URL-encodes by default, and the
     * request body carries the command's arguments.
     */
    @POST("/front/v1/channels/{channelId}/apps/{appId}/commands/{name}")
    suspend fun awaitCallCommand(
        @Path("channelId") channelId: String,
        @Path("appId") appId: String,
        @Path("name") commandName: String,
        @Body callCommandRequestBody: CallCommandRequestBody
    ): Action

    /**
     * This POST sends no body, so the channel and widget ids in the path are the only input.
     */
    @POST("/front/v1/channels/{channelId}/app-widgets/{appWidgetId}")
    suspend fun awaitTriggerAppWidget(
        @Path("channelId") channelId: String,
        @Path("appWidgetId") appWidgetId: String
    ): Action

    /**
     * Uses the same path as the command call plus an "/auto-complete" suffix, so both must name
     * the same app and command.
     */
    @POST("/front/v1/channels/{channelId}/apps/{appId}/commands/{name}/auto-complete")
    suspend fun awaitCallCommandAutoComplete(
        @Path("channelId") channelId: String,
        @Path("appId") appId: String,
        @Path("name") commandName: String,
        @Body callCommandAutoCompleteRequestBody: CallCommandAutoCompleteRequestBody
    ): ChoicesResponse?

    @GET("/front/v1/channels/{channelId}/apps")
    suspend fun awaitGetApps(
        @Path("channelId") channelId: String
    ): AppsResponse?

    @POST("/front/v1/channels/{channelId}/apps/{appId}/token")
    suspend fun createAuthToken(
        @Path("channelId") channelId: String,
        @Path("appId") appId: String,
        @Body createAuthTokenRequestBody: CreateAuthTokenRequestBody
    ): AuthToken

    /**
     * Sits under "/general" and has no channel or app id in the path, so only the request body
     * says which token to refresh.
     */
    @POST("/general/v1/token/refresh")
    suspend fun refreshAuthToken(
        @Body refreshAuthTokenRequestBody: RefreshAuthTokenRequestBody
    ): AuthToken

    /**
     * Declares the narrower Action.Web subtype, so the converter must produce that subtype for
     * this response.
     */
    @POST("/front/v1/channels/{channelId}/apps/{appId}/medium-link")
    suspend fun callMediumLink(
        @Path("channelId") channelId: String,
        @Path("appId") appId: String
    ): Action.Web
}
