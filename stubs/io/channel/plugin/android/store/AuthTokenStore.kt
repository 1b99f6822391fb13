/* Stand-in for the support-chat plug-in's app-token store (its stores are not in the tree and are not rebuilt): the apps' tokens by channel, user and app. */
package io.channel.plugin.android.store

import io.channel.plugin.android.store.model.AuthTokenEntity
import io.channel.plugin.android.store.state.MapState

internal class AuthTokenStore private constructor() {
    val authTokens = AuthTokens()

    class AuthTokens : MapState<String, AuthTokenEntity>({ it.id }) {
        /** The token stored under [authTokenId] ("channel-user-app"). */
        fun get(authTokenId: String): AuthTokenEntity? = this[authTokenId]
    }

    companion object {
        private val store = AuthTokenStore()

        @JvmStatic
        fun get(): AuthTokenStore = store
    }
}
