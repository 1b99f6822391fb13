/*
 * Gives a web view screen its injected total-event URL. Dispatching Load emits a WebViewState with
 * that URL on events.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ViewIntent
import app.bridge.ViewState
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.di.TotalEventUrl
import ui.webview.WebViewState

@HiltViewModel
class TotalEventWebViewModel @Inject constructor(
  @TotalEventUrl
  private val totalEventUrl: String
) : BaseViewModel<ViewIntent>() {

  data class LoadingState(val isLoading: Boolean = false) : ViewState

  sealed class Intent : ViewIntent {
    data object Load : Intent()
  }

  /**
   * With replay set to 1, a collector that subscribes after Load still receives the latest URL.
   */
  private val mutableEvents = MutableSharedFlow<WebViewState>(replay = 1)
  val events: SharedFlow<WebViewState> = mutableEvents

  override fun dispatchIntent(intent: ViewIntent) {
    when (intent) {
      is Intent.Load -> {
        // emit runs inside a coroutine because it is a suspend function.
        viewModelScope.launch {
          mutableEvents.emit(WebViewState(totalEventUrl))
        }
      }
    }
  }

}
