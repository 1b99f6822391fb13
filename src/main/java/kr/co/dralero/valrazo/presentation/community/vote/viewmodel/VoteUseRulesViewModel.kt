/*
 * Loads the vote usage rules and turns screen intents into state and one-off events. The screen
 * sends intents through dispatchIntent. FetchUseRules calls the use case, maps each returned rule
 * into a VoteUseRulesState and publishes the list through useRules. Close presses and network
 * failures go out on events. fetchUseRules is public, so it can also be called directly without an
 * intent.
 */
package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ViewIntent
import app.screen.BaseViewModel
import app.vote.VoteUseRulesState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.votes.usecase.GetVoteCategoriesUseCase as GetUserVotesNoticeUseCase
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import timber.log.Timber

@HiltViewModel
class VoteUseRulesViewModel @Inject constructor(
    private val getUserVotesNoticeUseCase: GetUserVotesNoticeUseCase,
) : BaseViewModel<VoteUseRulesViewModel.VoteUseRulesIntent>() {

    sealed class VoteUseRulesIntent : ViewIntent {
        data object OnClosePressedIntent : VoteUseRulesIntent() {
            override fun toString() = "OnClosePressed"
        }

        data object FetchUseRules : VoteUseRulesIntent() {
            override fun toString() = "FetchUseRules"
        }
    }

    /**
     * Has no replay or buffer, so emit waits for current collectors, and an event emitted while
     * nothing is collecting is dropped rather than delivered later.
     */
    private val _uiEvents = MutableSharedFlow<VoteUseRulesEvent>()
    val events = _uiEvents.asSharedFlow()

    /**
     * Starts empty, so the screen shows no rules until the first fetch succeeds; a failed fetch
     * leaves whatever list was last published.
     */
    private val _useRulesState = MutableStateFlow<List<VoteUseRulesState>>(emptyList())
    val useRules = _useRulesState.asStateFlow()

    override fun dispatchIntent(intent: VoteUseRulesIntent) {
        when (intent) {
            VoteUseRulesIntent.OnClosePressedIntent -> {
                // emit is a suspending call, so it runs in its own coroutine tied to the
                // ViewModel's lifetime.
                viewModelScope.launch {
                    _uiEvents.emit(VoteUseRulesEvent.OnClosePressedEvent)
                }
            }

            VoteUseRulesIntent.FetchUseRules -> {
              fetchUseRules()
            }
        }
    }

    fun fetchUseRules() {
        viewModelScope.launch {
            runCatching {
                val rules = getUserVotesNoticeUseCase()
                // Replaces the whole list in one step, so a repeated fetch overwrites earlier
                // rules instead of appending to them.
                _useRulesState.update {
                    rules.map { rule ->
                        VoteUseRulesState(
                            title = rule.title,
                            subTitle = rule.subTitle,
                            descriptions = rule.descriptions
                        )
                    }
                }
            }.onFailure { error ->
                Timber.e(error)
                // Tells the screen about a network failure
                RetrofitCallbacks.handleNetworkError(error) {
                    viewModelScope.launch {
                        _uiEvents.emit(VoteUseRulesEvent.NetworkErrorEvent)
                    }
                }
            }
        }
    }

    sealed class VoteUseRulesEvent {
        data object OnClosePressedEvent : VoteUseRulesEvent() {
            override fun toString() = "OnClosePressed"
        }
        data object NetworkErrorEvent : VoteUseRulesEvent() {
            override fun toString() = "NetworkError"
        }
    }
}
