/*
 * Holds an access and refresh token pair with their expiry values and scopes. Gson maps the
 * snake_case JSON keys onto these fields, and fromEntity builds the same shape from a stored
 * AuthTokenEntity.
 */
package io.channel.plugin.android.model.api

import io.channel.plugin.android.store.model.AuthTokenEntity
import com.google.gson.annotations.SerializedName

data class AuthToken(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires_at")
    val expiresAt: Long,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("refresh_token_expires_at")
    val refreshTokenExpiresAt: Long,
    val scope: List<String>
) {

    companion object {
        /**
         * The entity holds no scope list, so scopes are rebuilt from its ids: channelId 5 and
         * userId 9 give ["channel-5", "user-9"], always exactly two entries; expiresAt comes from
         * accessTokenExpiresAt.
         */
        internal fun fromEntity(authTokenEntity: AuthTokenEntity): AuthToken =
            AuthToken(
                accessToken = authTokenEntity.accessToken,
                expiresAt = authTokenEntity.accessTokenExpiresAt,
                refreshToken = authTokenEntity.refreshToken,
                refreshTokenExpiresAt = authTokenEntity.refreshTokenExpiresAt,
                scope = listOf(
                    "channel-${authTokenEntity.channelId}",
                    "user-${authTokenEntity.userId}",
                )
            )
    }
}
