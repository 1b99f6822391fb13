/* Stand-in for the support-chat plug-in's user store (its stores are not in the tree and are not rebuilt): the user the plug-in booted with, none until then (it never boots, see ChannelIO). */
package io.channel.plugin.android.store

import com.zoyi.channel.plugin.android.model.rest.User
import io.channel.plugin.android.store.state.State

internal class UserStore private constructor() {
    val user = State<User?>(null)

    companion object {
        private val store = UserStore()

        @JvmStatic
        fun get(): UserStore = store
    }
}
