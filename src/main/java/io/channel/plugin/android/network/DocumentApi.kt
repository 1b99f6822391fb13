/*
 * Declares one suspend Retrofit endpoint that loads a channel's website resources, with a nullable
 * result.
 */
package io.channel.plugin.android.network

import io.channel.plugin.android.model.response.WebsiteUrlsResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface DocumentApi {

    @GET("/front/v1/channels/{channelId}/website-resources")
    suspend fun getWebsiteUrls(
        @Path("channelId") channelId: String
    ): WebsiteUrlsResponse?
}
