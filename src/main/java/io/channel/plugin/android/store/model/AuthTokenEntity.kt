/*
 * Keeps one auth token per channel, user and app, with expiry checks against the current
 * timestamp. The of function builds it from an AuthToken and takes the channel and user ids from
 * the token's scope strings.
 */
package io.channel.plugin.android.store.model

import io.channel.plugin.android.model.api.AuthToken
import io.channel.plugin.android.model.entity.Entity
import io.channel.plugin.android.util.TimeUtils

internal data class AuthTokenEntity(
    val channelId: String,
    val userId: String,
    val appId: String,
    val accessToken: String,
    val accessTokenExpiresAt: Long,
    val refreshToken: String,
    val refreshTokenExpiresAt: Long
) : Entity {
    /**
     * Example: channel "c1", user "u2" and app "a3" give the id "c1-u2-a3".
     */
    override val id: String
        get() = "$channelId-$userId-$appId"

    /**
     * The token counts as expired only once the current timestamp passes the expiry, so an equal
     * value still counts as valid.
     */
    val isAccessTokenExpired: Boolean
        get() = TimeUtils.getCurrentTimestamp() > accessTokenExpiresAt

    val isRefreshTokenExpired: Boolean
        get() = TimeUtils.getCurrentTimestamp() > refreshTokenExpiresAt

    companion object {
        private fun getMetaInScope(scope: String): String {
            return scope.split("-").let {
                // Returns the second dash-separated piece. "user-42" gives "42", "user-42-x" also
                // gives "42", and a scope without a dash gives an empty string.
                if (1 <= it.lastIndex) {
                    it[1]
                } else {
                    ""
                }
            }
        }

        fun of(authToken: AuthToken, appId: String): AuthTokenEntity {
            // Picks the first scope that contains the word anywhere. When none matches, the id
            // ends up empty.
            val channelScope = authToken.scope.firstOrNull { it.contains("channel") }
            val channelId = getMetaInScope(channelScope.orEmpty())

            val userScope = authToken.scope.firstOrNull { it.contains("user") }
            val userId = getMetaInScope(userScope.orEmpty())

            return AuthTokenEntity(
                channelId = channelId,
                userId = userId,
                appId = appId,
                accessToken = authToken.accessToken,
                accessTokenExpiresAt = authToken.expiresAt,
                refreshToken = authToken.refreshToken,
                refreshTokenExpiresAt = authToken.refreshTokenExpiresAt
            )
        }
    }
}
