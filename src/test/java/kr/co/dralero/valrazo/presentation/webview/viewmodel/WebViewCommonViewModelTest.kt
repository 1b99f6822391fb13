/*
 * Checks that WebViewCommonViewModel turns dispatched intents into three outputs: loadingState for
 * the spinner, pageEvents for URLs, and the effects flow for bridge commands sent to the host.
 * Dispatches are handled on the main looper, so each test idles it before reading results.
 */
package kr.co.dralero.valrazo.presentation.webview.viewmodel

import android.os.Looper
import app.bridge.BridgeCommand
import app.bridge.WebBridgeCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewCommonViewModelTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun webProgressCommandsShowAndHideTheSpinner() {
        val viewModel = WebViewCommonViewModel()

        viewModel.dispatchIntent(WebBridgeCommand.ShowBackgroundProgressCommand(false))
        idle()
        // Showing background progress sets isLoading even with false passed.
        assertTrue(viewModel.loadingState.value.isLoading)

        // The page's dismissProgress call arrives as ReloadCommand.
        viewModel.dispatchIntent(WebBridgeCommand.ReloadCommand)
        idle()
        assertFalse(viewModel.loadingState.value.isLoading)
    }

    @Test
    fun urlGoesToPageEventsAndBridgeCommandsToTheHost() {
        val viewModel = WebViewCommonViewModel()
        val effects = mutableListOf<BridgeCommand>()
        // Collecting on Dispatchers.Main ties the collector to the Robolectric main looper, so
        // idle() runs it.
        val host = CoroutineScope(Dispatchers.Main)
        host.launch { viewModel.effects.collect { effects += it } }
        // Idling first starts the collector before any effect is sent, so none is missed.
        idle()

        viewModel.dispatchIntent(WebViewCommonViewModel.WebViewIntent.SetUrl("https://example.test/page"))
        viewModel.dispatchIntent(WebBridgeCommand.CloseCommand("7"))
        viewModel.dispatchIntent(WebBridgeCommand.RefreshCommand)
        idle()

        // pageEvents keeps the URL event in its replay cache, and exactly one event is expected.
        assertEquals("https://example.test/page", viewModel.pageEvents.replayCache.single().url)
        // CloseCommand maps to a Close effect with the same id. A command with no common handling,
        // such as refresh, is wrapped in IsNotCommon and passed on in dispatch order.
        assertEquals(
            listOf(BridgeCommand.Close("7"), BridgeCommand.IsNotCommon(WebBridgeCommand.RefreshCommand)),
            effects
        )
        // Cancelling the host scope stops the collector.
        host.cancel()
    }
}
