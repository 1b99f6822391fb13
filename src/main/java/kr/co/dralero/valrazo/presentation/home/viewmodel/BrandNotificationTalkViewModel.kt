/*
 * Loads brand notification talk data and exposes it as HomeState, and collapses or expands the
 * loaded notice around scrolling. handleIntent sends Fetch to the loader and OnScroll to the
 * scroll handler. uiState stays Idle until a fetch succeeds. resetState sets the session flag and
 * returns to Idle, and later fetches are skipped while the flag stays true. scrollJob holds the
 * single pending re-expand, and onScrolled and onCleared share it.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel

import app.screen.BaseViewModel
import app.screen.launchJob
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kr.co.dralero.valrazo.domain.home.usecase.GetBrandNotificationTalkUseCase
import kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk.BrandNotificationState
import kr.co.dralero.valrazo.presentation.log.SessionManager

@HiltViewModel
class BrandNotificationTalkViewModel @Inject constructor(
    private val getBrandNotificationTalkUseCase: GetBrandNotificationTalkUseCase,
    private val sessionManager: SessionManager,
) : BaseViewModel<HomeAction>() {

    private val mutableState = MutableStateFlow<HomeState>(HomeState.Idle)
    val uiState: StateFlow<HomeState> = mutableState.asStateFlow()
    private var scrollJob: Job? = null

    override fun onCleared() {
        super.onCleared()
        // Drops a pending re-expand when the view model is cleared.
        scrollJob?.cancel()
    }

    private fun setExpanded(expanded: Boolean) {
        val prevState = mutableState.value
        // Idle has no notice to change, so scrolling before data loads does nothing.
        if (prevState !is HomeState.Success) return

        // Both branches keep their other fields and change only isExpanded.
        val additionalState = when (val state = prevState.state) {
            is BrandNotificationState.HasInCompleteMessage -> state.copy(isExpanded = expanded)
            is BrandNotificationState.Empty -> state.copy(isExpanded = expanded)
        }
        mutableState.update { HomeState.Success(state = additionalState) }
    }

    fun resetState() {
        sessionManager.flagged = true
        mutableState.update { HomeState.Idle }
    }

    override fun handleIntent(intent: HomeAction) {
        when (intent) {
            HomeAction.Fetch -> fetchBrandNotificationTalk()
            HomeAction.OnScroll -> onScrolled()
        }
    }

    private fun fetchBrandNotificationTalk() {
        // resetState sets this flag, so a reset state is not refilled by a later Fetch.
        if (sessionManager.flagged) {
            return
        }

        launchJob {
            // On failure or a null result, the block returns without touching the state, which
            // keeps its previous value.
            val result = getBrandNotificationTalkUseCase()
                .onFailure { return@launchJob }

            val entity = result.getOrNull() ?: return@launchJob
            // For example, messageCnt 3 gives HasInCompleteMessage, while 0 or below gives Empty
            // with only adPurchaseId.
            if (entity.messageCnt > 0) {
                mutableState.value = HomeState.Success(
                    BrandNotificationState.HasInCompleteMessage.fromEntity(entity),
                )
            } else {
                mutableState.value = HomeState.Success(
                    BrandNotificationState.Empty(
                        adPurchaseId = entity.adPurchaseId,
                    ),
                )
            }
        }
    }

    // Collapses while scrolling and expands again 500 ms after the last scroll.
    private fun onScrolled() {
        setExpanded(false)

        // Cancelling restarts the timer on each scroll. With scrolls at 0, 200 and 400 ms, only
        // the last job survives and expands at 900 ms.
        scrollJob?.cancel()
        scrollJob = launchJob {
            delay(500)
            setExpanded(true)
        }
    }
}
