/*
 * Wraps channel operations from a response; update hands the whole list to ChannelOperationStore
 * through set, where other responses here call add.
 */
package io.channel.plugin.android.model.response

import com.zoyi.channel.plugin.android.model.repo.BaseRepo
import io.channel.plugin.android.model.api.ChannelOperation
import io.channel.plugin.android.store.ChannelOperationStore

data class ChannelOperationsResponse constructor(
    val channelOperations: List<ChannelOperation>
) : BaseRepo() {

    override fun update() {
        ChannelOperationStore.get().channelOperations.set(channelOperations)
    }
}
