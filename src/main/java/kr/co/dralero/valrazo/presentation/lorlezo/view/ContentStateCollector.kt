/*
 * Adapts a flow of BridgeCommand values to the activity: each emitted value, whether it comes
 * through emit or emitState, goes straight to handleBridgeCommand.
 */
package kr.co.dralero.valrazo.presentation.lorlezo.view

import app.bridge.BridgeCommand
import kotlinx.coroutines.flow.FlowCollector

class ContentStateCollector(
    private val activity: LorleZoContentActivity,
) : FlowCollector<BridgeCommand> {

    override suspend fun emit(value: BridgeCommand) {
        emitState(value)
    }

    suspend fun emitState(state: BridgeCommand) {
        activity.handleBridgeCommand(state)
    }
}
