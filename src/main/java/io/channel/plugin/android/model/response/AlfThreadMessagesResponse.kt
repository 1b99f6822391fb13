/*
 * Holds a thread's messages together with the bots and managers they reference; update passes the
 * bots and managers into their shared stores.
 */
package io.channel.plugin.android.model.response

import com.zoyi.channel.plugin.android.model.repo.BaseRepo
import com.zoyi.channel.plugin.android.model.rest.Message
import io.channel.plugin.android.model.api.Bot
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.store.BotStore
import io.channel.plugin.android.store.ManagerStore

data class AlfThreadMessagesResponse constructor(
    val messages: List<Message> = emptyList(),
    val bots: List<Bot> = emptyList(),
    val managers: List<Manager> = emptyList()
) : BaseRepo() {

    /**
     * Messages stay on this object; only bots and managers go to stores.
     */
    override fun update() {
        BotStore.get().bots.add(bots)
        ManagerStore.get().managers.add(managers)
    }

}
