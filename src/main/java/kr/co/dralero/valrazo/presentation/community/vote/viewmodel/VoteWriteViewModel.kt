/*
 * Backs a Compose screen for writing a two-option vote. Edits to the text, category and anonymity
 * arrive as VoteWriteIntent values through dispatchIntent and are folded into uiState. One-shot
 * navigation, dialog and error signals go out as VoteWriteEffect values on effects. Submitting
 * builds a Poll from the current state and maps each VoteCreateResult either to field errors in
 * the state or to an effect. After a successful post, payVotePoint runs only when a fresh
 * availability check returns true, and it reports its own success or error effect.
 */
package kr.co.dralero.valrazo.presentation.community.vote.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.screen.BaseViewModel
import app.domain.event.GetCurrentUserUseCase
import community2.GetCommunityListUseCase
import com.google.gson.Gson
import app.community.CommunityCategoryEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.domain.user.usecase.GetUserItemFlowUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.HasUnreadVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.RefreshVotesUseCase
import kr.co.dralero.valrazo.domain.votes.usecase.VoteDetailUseCase
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import timber.log.Timber
import app.bridge.ViewIntent
import app.poll.Poll
import app.poll.VoteCreateResult
import app.api.response.BaseResponse
import retrofit2.HttpException

@HiltViewModel
class VoteWriteViewModel @Inject constructor(
    private val getCommunityCategoriesUseCase: GetCommunityListUseCase,
    private val postCreateVoteUseCase: VoteDetailUseCase,
    private val getVotePointAvailableUseCase: HasUnreadVotesUseCase,
    private val payVotePointUseCase: RefreshVotesUseCase,
    private val postUserPointPresetUseCase: GetUserItemFlowUseCase,
    private val getBenefitCouponPointUseCase: GetCurrentUserUseCase,
) : BaseViewModel<VoteWriteViewModel.VoteWriteIntent>() {

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * taken the value, and an effect emitted while nothing collects is dropped rather than
     * delivered later.
     */
    private val _effects = MutableSharedFlow<VoteWriteEffect>()
    val effects: SharedFlow<VoteWriteEffect> = _effects.asSharedFlow()

    /**
     * Holds all form input, error flags and the category list. Every change goes through update
     * with copy, so writers in separate coroutines don't overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(VoteWriteUiState())
    val uiState: StateFlow<VoteWriteUiState> = _uiState

    /** The write screen this view model opens with shows the write guide above the form. */
    val isFirstResume = true

    /**
     * This Compose-observable flag stays false until the check launched in init returns, and only
     * init writes it. The later checks in emitPostVoteCreateEvent and postVoteWrite use their own
     * local results instead.
     */
    var isVotePointAvailable by mutableStateOf(false)

    init {
        viewModelScope.launch {
            isVotePointAvailable = getVotePointAvailableUseCase()
        }
    }

    /**
     * Every branch launches a coroutine and returns at once, so uiState may not be updated yet
     * when dispatchIntent returns.
     */
    override fun dispatchIntent(intent: VoteWriteIntent) {
        when (intent) {
            VoteWriteIntent.FetchCategories -> {
                viewModelScope.launch {
                    fetchCategories()
                }
            }

            VoteWriteIntent.OnBackPressed -> {
                viewModelScope.launch {
                    _effects.emit(VoteWriteEffect.OnBackPressed)
                }
            }

            VoteWriteIntent.OnUseRulePressed -> {
                viewModelScope.launch {
                    _effects.emit(VoteWriteEffect.OnUseRulePressed)
                }
            }

            is VoteWriteIntent.SelectCategory -> {
                // The state is updated before the effect is emitted, so a collector reacting to
                // SelectCategory already sees the new selectedCategory in uiState.
                viewModelScope.launch {
                    _uiState.update { state ->
                        state.copy(selectedCategory = intent.category)
                    }
                    _effects.emit(VoteWriteEffect.SelectCategory(intent.category))
                }
            }

            is VoteWriteIntent.QuestionTitleChanged -> {
                viewModelScope.launch {
                    _uiState.update { state ->
                        state.copy(question = state.question.withNewTextFieldValue(intent.textField))
                    }
                }
            }

            is VoteWriteIntent.QuestionOption1Changed -> {
                viewModelScope.launch {
                    _uiState.update { state ->
                        state.copy(option1 = state.option1.withNewTextFieldValue(intent.textField))
                    }
                }
            }

            is VoteWriteIntent.QuestionOption2Changed -> {
                viewModelScope.launch {
                    _uiState.update { state ->
                        state.copy(option2 = state.option2.withNewTextFieldValue(intent.textField))
                    }
                }
            }

            is VoteWriteIntent.AnonymousChanged -> {
                viewModelScope.launch {
                    _uiState.update { state ->
                        state.copy(isAnonymous = intent.isAnonymous)
                    }
                }
            }

            // Both calls launch separate coroutines, so the PostVoteCreateEvent effect and the
            // post request run concurrently. Each runs its own availability check, and the two
            // checks may return different values.
            VoteWriteIntent.PostVoteWrite -> {
                emitPostVoteCreateEvent()
                postVoteWrite()
            }

            VoteWriteIntent.ShowCategorySelect -> {
                viewModelScope.launch {
                    _effects.emit(VoteWriteEffect.ShowCategorySelect)
                }
            }
        }
    }

    /**
     * The flag comes from a new call to the use case, not from the isVotePointAvailable field.
     */
    fun emitPostVoteCreateEvent() {
        viewModelScope.launch {
            val isVotePointAvailable = getVotePointAvailableUseCase()

            _effects.emit(VoteWriteEffect.PostVoteCreateEvent(isVotePointAvailable))
        }
    }

    private suspend fun fetchCategories() {
        // Failures are swallowed, which leaves the previous category list in place. Categories are
        // kept in ascending id order.
        runCatching {
            // update can run its lambda more than once if another coroutine changes the state at
            // the same moment, which calls the category use case again. An exception inside the
            // lambda leaves the state untouched.
            _uiState.update { state ->
                state.copy(categories = getCommunityCategoriesUseCase().sortedBy { it.id })
            }
        }
    }

    /**
     * The callback passed to RetrofitCallbacks emits EtcServerError from a new coroutine, so that
     * effect may arrive after postVoteWrite has already called endLoading.
     */
    private fun handleError(throwable: Throwable) {
        RetrofitCallbacks.handleNetworkError(throwable) {
            viewModelScope.launch {
                _effects.emit(VoteWriteEffect.EtcServerError)
            }
        }
    }

    /**
     * Three steps run in order: load the point preset, call the pay use case, then read the user's
     * point balance. Only a failure in the first two steps fails the whole block. A failed balance
     * read becomes 0.
     */
    fun payVotePoint() {
        viewModelScope.launch {
            runCatching {
                // await suspends until the Rx single emits and rethrows its error here, inside
                // runCatching.
                val pointPreset = postUserPointPresetUseCase.getUserItemFlow(562).await()

                payVotePointUseCase()

                // Cancellation is rethrown so that the coroutine stops instead of reporting a
                // balance. Any other exception yields 0, so VotePointSuccess can carry totalPoint
                // 0 even after the pay call has returned.
                val currentUserPoint = try {
                    getBenefitCouponPointUseCase().pointAmount
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    0
                }

                // Example: a preset pointAmount of 10 and a balance of 150 lead to
                // VotePointSuccess(paidPoint = 10, totalPoint = 150).
                pointPreset to currentUserPoint
            }.onFailure { throwable ->
                if (throwable is HttpException && throwable.code() == 409) {
                    // Example: a 409 whose body parses to a BaseResponse with meta.message "x"
                    // yields "x". An empty body, unparseable JSON or a missing meta yields null,
                    // and the fixed fallback text is used.
                    val errorMessage =
                        throwable.response()?.errorBody()?.string()
                            ?.let { body ->
                                runCatching { Gson().fromJson(body, BaseResponse::class.java) }.getOrNull()
                            }
                            ?.meta?.message
                    // The pay use case is called again only for a non-blank message. A blank but
                    // non-null message is still emitted as it is, because the fallback applies
                    // only to null.
                    if (!errorMessage.isNullOrBlank()) {
                        payVotePointUseCase()
                    }
                    _effects.emit(
                        VoteWriteEffect.VotePointError(
                            errorMessage ?: "포인트를 받지 못했어요. 다시 시도해 주세요."
                        )
                    )
                } else {
                    // Any other failure, including a non-409 HTTP error, is logged and reported as
                    // the generic server error.
                    Timber.e(throwable)
                    _effects.emit(VoteWriteEffect.EtcServerError)
                }
            }.onSuccess { (pointPreset, currentUserPoint) ->
                _effects.emit(
                    VoteWriteEffect.VotePointSuccess(
                        paidPoint = pointPreset.pointAmount,
                        totalPoint = currentUserPoint
                    )
                )
            }
        }
    }

    fun postVoteWrite() {
        viewModelScope.launch {
            // Loading stays on for the whole request. endLoading is reached on every outcome,
            // because the outer runCatching catches every failure.
            beginLoading()

            runCatching {
                // A request that fails outright is treated as a server error
                val result = runCatching {
                    // With no category selected, the Poll id falls back to 0. The options are
                    // always sent in the order option1, option2.
                    postCreateVoteUseCase(
                        Poll(
                            id = _uiState.value.selectedCategory?.id ?: 0,
                            question = _uiState.value.question.textField.text,
                            options = listOf(
                                Poll.PollOption(_uiState.value.option1.textField.text),
                                Poll.PollOption(_uiState.value.option2.textField.text)
                            ),
                            multipleChoice = _uiState.value.isAnonymous,
                        )
                    )
                }.getOrElse {
                    VoteCreateResult.ServerError
                }

                // Failures of the create call itself have already become ServerError. The outer
                // runCatching therefore only catches failures from the availability check, the
                // emits or the state update.
                when (result) {
                    VoteCreateResult.Success -> {
                        // This check is independent of the isVotePointAvailable field.
                        val isVotePointAvailable = getVotePointAvailableUseCase()

                        if (isVotePointAvailable) {
                            // payVotePoint launches separately, so endLoading below can run
                            // before the payment finishes. On this path the outcome is reported
                            // through VotePointSuccess or VotePointError instead of
                            // PostVoteWriteSuccess.
                            payVotePoint()
                        } else {
                            _effects.emit(VoteWriteEffect.PostVoteWriteSuccess)
                        }
                    }

                    is VoteCreateResult.ValidationError -> {
                        // Each field gets its own error flag, but all three receive the same
                        // message. Whether a field whose flag is false shows the text depends on
                        // the screen reading isError.
                        _uiState.update { state ->
                            state.copy(
                                question = state.question.copy(
                                    isError = result.hasQuestionError,
                                    errorMessage = result.message
                                ),
                                option1 = state.option1.copy(
                                    isError = result.hasFirstOptionError,
                                    errorMessage = result.message
                                ),
                                option2 = state.option2.copy(
                                    isError = result.hasSecondOptionError,
                                    errorMessage = result.message
                                )
                            )
                        }
                    }

                    is VoteCreateResult.CooldownError -> {
                        _effects.emit(VoteWriteEffect.CooldownError(result.message))
                    }

                    VoteCreateResult.ServerError -> {
                        _effects.emit(VoteWriteEffect.EtcServerError)
                    }
                }
            }.onFailure { error ->
                Timber.e(error)

                handleError(error)
            }

            // This runs after the when block's emit has been taken by collectors. Work started by
            // payVotePoint can still be running at this point.
            endLoading()
        }
    }

    /**
     * These are the inputs to dispatchIntent. The text intents carry the whole TextFieldValue, not
     * only its text.
     */
    sealed class VoteWriteIntent : ViewIntent {
        data object FetchCategories : VoteWriteIntent()

        data object OnBackPressed : VoteWriteIntent()
        data object OnUseRulePressed : VoteWriteIntent()
        data class SelectCategory(val category: CommunityCategoryEntity) : VoteWriteIntent()
        data class QuestionTitleChanged(val textField: TextFieldValue) : VoteWriteIntent()
        data class QuestionOption1Changed(val textField: TextFieldValue) : VoteWriteIntent()
        data class QuestionOption2Changed(val textField: TextFieldValue) : VoteWriteIntent()
        data class AnonymousChanged(val isAnonymous: Boolean) : VoteWriteIntent()

        data object PostVoteWrite : VoteWriteIntent()
        data object ShowCategorySelect : VoteWriteIntent()
    }

    /**
     * Unlike uiState, these signals are not kept, so a screen must be collecting effects to
     * receive them.
     */
    sealed class VoteWriteEffect {
        data object OnBackPressed : VoteWriteEffect()
        data object OnUseRulePressed : VoteWriteEffect()
        data class SelectCategory(val category: CommunityCategoryEntity) : VoteWriteEffect()
        data object PostVoteWriteSuccess : VoteWriteEffect()
        data object ShowCategorySelect : VoteWriteEffect()

        /**
         * Sent on every submit with a fresh availability flag, whether or not the post succeeds.
         */
        data class PostVoteCreateEvent(val isPointAvailable: Boolean) : VoteWriteEffect()

        data class CooldownError(val message: String) : VoteWriteEffect()

        data object EtcServerError : VoteWriteEffect()
        data class VotePointError(val message: String) : VoteWriteEffect()
        /**
         * paidPoint is the preset's pointAmount. totalPoint is the balance read after paying, or 0
         * when that read failed.
         */
        data class VotePointSuccess(val paidPoint: Int, val totalPoint: Int) : VoteWriteEffect()
    }
}
