/*
 * Drives a withdrawal-reason screen by turning UI intents into state changes or one-shot effects.
 * dispatchIntent routes each intent: fetching fills the reason list from the injected use case,
 * while selection and text input update the single WithdrawalReasonViewState. Navigation-style
 * intents are emitted on the effects flow instead. Effects that read the state, such as the notice
 * navigation, use whatever selection and input were last stored, so a reason must be selected
 * before that intent yields anything.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import app.di2.GetSupportFaqsUseCase
import app.screen.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import mypage.profile.WithdrawalReason

@HiltViewModel
class WithdrawalReasonViewModel @Inject constructor(
    private val getDeactivationReasonUseCase: GetSupportFaqsUseCase
) : BaseViewModel<WithdrawalReasonViewModel.WithdrawalIntent>() {

    /**
     * A default SharedFlow with no replay or buffer, so an effect emitted while nothing is
     * collecting is dropped rather than queued.
     */
    private val _effects = MutableSharedFlow<WithdrawalEffect>()
    val effects = _effects.asSharedFlow()

    private val _state = MutableStateFlow(WithdrawalReasonViewState())
    val state = _state.asStateFlow()

    override fun dispatchIntent(intent: WithdrawalIntent) {
        when (intent) {
            is WithdrawalIntent.OnBackPressed -> viewModelScope.launch { _effects.emit(WithdrawalEffect.OnBackPressed) }
            is WithdrawalIntent.FetchWithdrawalReason -> fetchWithdrawalReason()
            is WithdrawalIntent.SelectReason -> selectReason(intent.reasonId)
            is WithdrawalIntent.OpenDeepLink -> viewModelScope.launch {
                _effects.emit(WithdrawalEffect.OpenDeepLink(intent.link.orEmpty()))
            }
            is WithdrawalIntent.GoToMyPage -> viewModelScope.launch { _effects.emit(WithdrawalEffect.GoToMyPage) }

            is WithdrawalIntent.GoToWithdrawalNotice -> viewModelScope.launch {
                // Emits nothing when no reason is selected or the selected id is absent from the
                // loaded list, because selectedReasonText returns null in those cases.
                state.value.selectedReasonText()?.let { _effects.emit(WithdrawalEffect.GoToWithdrawalNotice(it)) }
            }

            is WithdrawalIntent.ActionButtonClicked -> viewModelScope.launch {
                _effects.emit(WithdrawalEffect.ActionButtonClicked(intent.actionName))
            }

            is WithdrawalIntent.ReasonInputChanged -> viewModelScope.launch {
                _state.update { it.copy(reasonInputField = intent.textField) }
            }
        }
    }

    fun fetchWithdrawalReason() {
        viewModelScope.launch {
            // Clears any previous error before the request so that a retry does not keep showing
            // the old failure while loading.
            _state.update {
                it.copy(isLoading = true, isError = false)
            }
            runCatching {
                // Takes only the first emission of the use case flow; an empty flow makes first
                // throw, which lands in onFailure like any other error.
                getDeactivationReasonUseCase().first().map { value ->
                    WithdrawalReason.fromEntity(value)
                }
            }.onSuccess { reasons ->
                _state.update { it.copy(reasons = reasons) }
            }.onFailure {
                Timber.e(it)
                // Reasons loaded earlier are left in place on failure, but isReasonListVisible
                // hides them because isError is true.
                _state.update { state -> state.copy(isError = true) }
            }
            // Runs after both the success and failure branches, so loading ends once the request
            // settles either way.
            _state.update { it.copy(isLoading = false) }
        }
    }

    fun selectReason(reasonId: Int) {
        viewModelScope.launch {
            // The effect carries the matching item's title and is skipped if the id is not in the
            // list, yet the id is still stored below.
            _state.value.reasons.find { item ->
                item.id == reasonId
            }?.also { item ->
                _effects.emit(WithdrawalEffect.SelectReasonEvent(item.title))
            }
            _state.update { state -> state.copy(selectedReasonId = reasonId) }
        }
    }

    sealed class WithdrawalIntent : ViewIntent {
        data object OnBackPressed : WithdrawalIntent()
        data object FetchWithdrawalReason : WithdrawalIntent()
        data class SelectReason(val reasonId: Int) : WithdrawalIntent()
        data class OpenDeepLink(val link: String?) : WithdrawalIntent()
        data class ReasonInputChanged(val textField: TextFieldValue) : WithdrawalIntent()
        data object GoToMyPage : WithdrawalIntent()
        data object GoToWithdrawalNotice : WithdrawalIntent()
        data class ActionButtonClicked(val actionName: String) : WithdrawalIntent()
    }

    sealed class WithdrawalEffect : ViewEvent {
        data object OnBackPressed : WithdrawalEffect()
        data class OpenDeepLink(val link: String) : WithdrawalEffect()
        data object GoToMyPage : WithdrawalEffect()
        data class GoToWithdrawalNotice(val withdrawalReason: String) : WithdrawalEffect()
        data class SelectReasonEvent(val reason: String) : WithdrawalEffect()
        data class ActionButtonClicked(val actionName: String) : WithdrawalEffect()
    }

    data class WithdrawalReasonViewState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val reasons: List<WithdrawalReason> = emptyList(),
        val selectedReasonId: Int? = null,
        val reasonInputField: TextFieldValue = TextFieldValue(),
    ) : ExploreEvent {

        /**
         * Computed once when each state instance is built; copy builds a new instance, so the
         * value follows every update.
         */
        val isReasonListVisible: Boolean = !isLoading && !isError && reasons.isNotEmpty()

        /**
         * For an item flagged isOther, the typed text is appended in parentheses, so a title Other
         * with input slow becomes Other(slow); other items give only the title.
         */
        fun selectedReasonText() = runCatching {
            reasons.find { item -> item.id == selectedReasonId }
                ?.let { item -> if (item.isOther) "${item.title}(${reasonInputField.text})" else item.title }
        }.getOrNull()

        // Reason 22 can only be submitted once some text has been typed in
        fun isSubmittable(): Boolean {
            // No selection gives false, and any selected id other than 22 passes even when no text
            // has been typed.
            return selectedReasonId?.let { reasonId ->
                if (reasonId != 22) return true
                if (reasonId == 22 && reasonInputField.text.isNotEmpty()) return true
                return false
            } ?: false
        }
    }
}
