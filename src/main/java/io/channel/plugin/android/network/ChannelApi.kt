/*
 * Declares Retrofit suspend endpoints for a user chat: cancelling its front ALF, reading the ALF
 * thread under one message, and listing footer categories.
 */
package io.channel.plugin.android.network

import io.channel.plugin.android.model.response.AlfThreadMessagesResponse
import io.channel.plugin.android.model.response.FooterCategoriesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface ChannelApi {
    /**
     * With no leading "/", this path resolves relative to the base URL's path, while the two
     * endpoints below start at the host root.
     */
    @POST("front/v8/user-chats/{userChatId}/front-alf/cancel")
    suspend fun cancelFrontAlf(
        @Path("userChatId") userChatId: String
    ): Response<Unit>?

    @GET("/front/v8/user-chats/{userChatId}/messages/{messageId}/alf-thread/messages")
    suspend fun getAlfThreadMessages(
        @Path("userChatId") userChatId: String,
        @Path("messageId") messageId: String
    ): AlfThreadMessagesResponse?

    @GET("/front/v8/user-chats/footer-categories/all")
    suspend fun getFooterCategories(): FooterCategoriesResponse?
}
