/*
 * Models events exchanged with a web view, each tagged by a fixed type string and carrying the id
 * it belongs to plus subtype-specific attributes. The interface leaves attributes as Any?, and
 * every subtype narrows it to its own nested Attributes class.
 */
package io.channel.plugin.android.model.web_view

import com.google.gson.annotations.SerializedName

internal sealed interface WamEvent {
    val wamId: String
    val attributes: Any?
    val type: String

    data class Close(
        override val wamId: String,
        override val attributes: Attributes,
    ) : WamEvent {
        /**
         * A close event may wrap a command event, or carry none when wamEvent is null.
         */
        data class Attributes(
            val wamEvent: Command?,
        )

        override val type: String = "close"
    }

    data class AuthTokenUpdated(
        override val wamId: String,
        override val attributes: Attributes,
    ) : WamEvent {
        /**
         * SerializedName maps each field to its snake_case JSON key; both expiry fields are Long
         * values.
         */
        data class Attributes(
            @SerializedName("access_token")
            val accessToken: String,
            @SerializedName("expires_at")
            val expiresAt: Long,
            @SerializedName("refresh_token")
            val refreshToken: String,
            @SerializedName("refresh_token_expires_at")
            val refreshTokenExpiresAt: Long,
        )

        override val type: String = "onAuthTokenUpdated"
    }

    data class Command(
        override val wamId: String,
        override val attributes: Attributes,
    ) : WamEvent {
        data class Attributes(
            val appId: String,
            val name: String,
            val params: Map<String, Any?>?,
        )

        override val type: String = "command"
    }
}
