/*
 * Wraps operator managers; update adds them to ManagerStore's operators collection, not the
 * managers collection that AlfThreadMessagesResponse fills.
 */
package io.channel.plugin.android.model.response

import com.zoyi.channel.plugin.android.model.repo.BaseRepo
import io.channel.plugin.android.model.api.Manager
import io.channel.plugin.android.store.ManagerStore

data class OperatorsResponse constructor(
    val managers: List<Manager>
) : BaseRepo() {

    override fun update() {
        ManagerStore.get().operators.addAll(managers)
    }

}
