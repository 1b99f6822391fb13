/* Stand-in for the support-chat plug-in's profile selector (its core, with the stores of the users, managers and bots it looks authors up in, is not in the tree and is not rebuilt). */
package io.channel.plugin.android.selector

import com.zoyi.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.model.entity.ProfileEntity

internal object ProfileSelector {
    /** The profile of [message]'s author; no store of people is in this build, so none is found. */
    @JvmStatic
    fun getMessageAuthorProfile(message: Message): ProfileEntity? = null
}
