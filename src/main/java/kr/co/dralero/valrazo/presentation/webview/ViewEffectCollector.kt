/*
 * Collects BridgeCommand values and hands each one to the fragment's handleWebEvent, in the order
 * they are emitted.
 */
package kr.co.dralero.valrazo.presentation.webview

import app.bridge.BridgeCommand
import kotlinx.coroutines.flow.FlowCollector

internal class ViewEffectCollector(private val fragment: ValrazoWebFragment): FlowCollector<BridgeCommand> {
    override suspend fun emit(value: BridgeCommand) {
        fragment.handleWebEvent(value)
    }
}
