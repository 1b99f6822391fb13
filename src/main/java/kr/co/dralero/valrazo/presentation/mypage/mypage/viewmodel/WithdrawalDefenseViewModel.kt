/*
 * Backs a withdrawal-defense screen that shows the user's orders, points and coupons before
 * account deletion and then carries out the leave request. The screen sends intents to
 * dispatchIntent, which either updates one immutable WithdrawalDefenseViewState held in stateFlow
 * or emits one-shot WithdrawalDefenseEffect values on intentFlow for navigation and event logging.
 * FetchUserShoppingDataIntent must succeed before canWithdraw turns true.
 * SetupWithdrawalReasonIntent should come before WithdrawalIntent, because the leave call reads
 * the reason from state. Failures are logged and turned into isError or a generic error instead of
 * being thrown.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.ViewEvent
import app.bridge.ViewIntent
import app.domain.RegisterType
import app.screen.BaseViewModel
import app.screen.MviBaseViewModel.GenericError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserFlowUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserProfileUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.domain.user.usecase.IsUserExistsUseCase
import kr.co.dralero.valrazo.presentation.retrofit.runIfNotCommonError
import timber.log.Timber

/**
 * The four use cases are called only from coroutines in viewModelScope, so pending calls are
 * cancelled when the view model is cleared.
 */
@HiltViewModel
class WithdrawalDefenseViewModel @Inject constructor(
    private val getUserUseCase: GetUserSessionUseCase,
    private val getCommerceUserStatsUseCase: GetUserProfileUseCase,
    private val postLeaveUseCase: IsUserExistsUseCase,
    private val getMyInfoFlowUseCase: GetUserFlowUseCase,
) : BaseViewModel<WithdrawalDefenseViewModel.WithdrawalDefenseIntent>() {

    /**
     * Each toString returns a short label, usually the class name without its Intent suffix; the
     * dialog cancel and confirm labels add Button instead.
     */
    sealed class WithdrawalDefenseIntent : ViewIntent {

        /**
         * A null reason is kept in state as null and becomes an empty string only when
         * WithdrawalIntent sends it.
         */
        data class SetupWithdrawalReasonIntent(val reason: String?) : WithdrawalDefenseIntent() {
            override fun toString(): String = "SetupWithdrawalReason(reason=$reason)"
        }

        data class ToggleAgreementIntent(val isAgreed: Boolean) : WithdrawalDefenseIntent() {
            override fun toString(): String = "ToggleAgreement(isAgreed=$isAgreed)"
        }

        data object ClickWithdrawalButtonIntent : WithdrawalDefenseIntent() {
            override fun toString(): String = "ClickWithdrawalButton"
        }

        data object ImpressionWithdrawalDialogIntent : WithdrawalDefenseIntent() {
            override fun toString(): String = "ImpressionWithdrawalDialog"
        }

        data object ClickWithdrawalDialogCancelIntent : WithdrawalDefenseIntent() {
            override fun toString(): String = "ClickWithdrawalDialogCancelButton"
        }

        data object ClickWithdrawalDialogConfirmIntent : WithdrawalDefenseIntent() {
            override fun toString(): String = "ClickWithdrawalDialogConfirmButton"
        }

        data object GoToMyPageIntent : WithdrawalDefenseIntent() {
            override fun toString(): String = "GoToMyPage"
        }

        data object WithdrawalIntent : WithdrawalDefenseIntent() {
            override fun toString(): String = "Withdrawal"
        }

        data object FetchUserShoppingDataIntent : WithdrawalDefenseIntent() {
            override fun toString(): String = "FetchUserShoppingData"
        }

        data object GoToOrderCatalogIntent : WithdrawalDefenseIntent() {
            override fun toString(): String = "GoToOrderCatalog"
        }

        data object GoToPointHistoryIntent : WithdrawalDefenseIntent() {
            override fun toString(): String = "GoToPointHistory"
        }

        data object GoToCouponBoxIntent : WithdrawalDefenseIntent() {
            override fun toString(): String = "GoToCouponBox"
        }

        data object OnBackPressedIntent : WithdrawalDefenseIntent() {
            override fun toString(): String = "OnBackPressed"
        }

        data object FetchUserNicknameIntent : WithdrawalDefenseIntent() {
            override fun toString(): String = "FetchUserNickname"
        }
    }

    /**
     * Effects are one-shot events; unlike uiState, they are not kept for a collector that
     * subscribes later.
     */
    sealed class WithdrawalDefenseEffect : ViewEvent {
        data object GoToMyPageEffect : WithdrawalDefenseEffect() {
            override fun toString(): String = "GoToMyPage"
        }

        data object OnBackPressedEffect : WithdrawalDefenseEffect() {
            override fun toString(): String = "OnBackPressed"
        }

        /**
         * orderCount is copied from state at emit time, with an unloaded count sent as 0.
         */
        data class GoToOrderCatalogEffect(val orderCount: Int) : WithdrawalDefenseEffect() {
            override fun toString(): String = "GoToOrderCatalog(orderCount=$orderCount)"
        }

        data object GoToPointHistoryEffect : WithdrawalDefenseEffect() {
            override fun toString(): String = "GoToPointHistory"
        }

        data object GoToCouponBoxEffect : WithdrawalDefenseEffect() {
            override fun toString(): String = "GoToCouponBox"
        }

        /**
         * successLeave is whatever postLeaveUseCase returned, so a false result still produces
         * this effect; registerType is null when RegisterType.fromValue yields null.
         */
        data class DeleteAccountEffect(val successLeave: Boolean, val registerType: RegisterType?) : WithdrawalDefenseEffect() {
            override fun toString(): String = "DeleteAccount(successLeave=$successLeave, registerType=$registerType)"
        }

        data object ImpressionWithdrawalDialogEffect : WithdrawalDefenseEffect() {
            override fun toString(): String = "ImpressionWithdrawalDialog"
        }

        data object ClickWithdrawalButtonEventLogEffect : WithdrawalDefenseEffect() {
            override fun toString(): String = "ClickWithdrawalButtonEventLog"
        }

        data object ClickWithdrawalDialogCancelEffect : WithdrawalDefenseEffect() {
            override fun toString(): String = "ClickWithdrawalDialogCancelButton"
        }

        data object ClickWithdrawalDialogConfirmEffect : WithdrawalDefenseEffect() {
            override fun toString(): String = "ClickWithdrawalDialogConfirmButton"
        }

        /**
         * fetchShoppingData fills this with orderCount > 0; for example 2 orders gives true and 0
         * gives false.
         */
        data class ScreenTypeEventLogEffect(val canWithdrawal: Boolean) : WithdrawalDefenseEffect() {
            override fun toString(): String = "ScreenTypeEventLog(canWithdrawal=$canWithdrawal)"
        }
    }

    /**
     * Every change goes through copy inside stateFlow.update, so each intent replaces the whole
     * value atomically instead of mutating fields.
     */
    data class WithdrawalDefenseViewState(
        val withdrawalReason: String? = null,
        val nickname: String = "",
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val orderCount: Int? = null,
        val point: Int? = null,
        val couponCount: Int? = null,
        private val isAgreed: Boolean = false,
    ) : ExploreEvent {
        // Shopping data was loaded completely and without error
        val canWithdraw get() = !isError && orderCount != null && point != null && couponCount != null
        /**
         * A null count, meaning not yet loaded, counts as zero orders; for example null and 0 both
         * give false, and 1 gives true.
         */
        val hasOrders get() = (orderCount ?: 0) > 0
        /**
         * True only when the user has no orders and has agreed; for example orderCount 0 with
         * agreement gives true, and orderCount 3 with agreement gives false. isAgreed is private,
         * so this is its only read.
         */
        val showWithdrawalWarning get() = !hasOrders && isAgreed
    }

    /**
     * With no replay or buffer, emit suspends until every current collector has taken the effect,
     * and an effect emitted while nothing collects is dropped.
     */
    private val intentFlow = MutableSharedFlow<WithdrawalDefenseEffect>()
    val effectFlow: SharedFlow<WithdrawalDefenseEffect> = intentFlow.asSharedFlow()

    private val stateFlow = MutableStateFlow(WithdrawalDefenseViewState())
    val uiState = stateFlow.asStateFlow()

    /**
     * Every branch starts its own coroutine or helper and returns at once, so the resulting state
     * change or effect happens asynchronously.
     */
    override fun dispatchIntent(intent: WithdrawalDefenseIntent) {
        when (intent) {
            is WithdrawalDefenseIntent.OnBackPressedIntent -> {
                viewModelScope.launch {
                    intentFlow.emit(WithdrawalDefenseEffect.OnBackPressedEffect)
                }
            }

            is WithdrawalDefenseIntent.FetchUserNicknameIntent -> {
                viewModelScope.launch {
                    // Both a null session and a null nickName end up as an empty string, so the
                    // nickname field is never null.
                    val nickname = getUserUseCase()?.nickName ?: ""
                    stateFlow.update { it.copy(nickname = nickname) }
                }
            }

            is WithdrawalDefenseIntent.FetchUserShoppingDataIntent -> {
                // Each call starts a separate coroutine, and overlapping fetches are not
                // cancelled; whichever finishes first clears isLoading.
                fetchShoppingData()
            }

            is WithdrawalDefenseIntent.GoToOrderCatalogIntent -> {
                viewModelScope.launch {
                    intentFlow.emit(
                        WithdrawalDefenseEffect.GoToOrderCatalogEffect(
                            stateFlow.value.orderCount ?: 0,
                        ),
                    )
                }
            }

            is WithdrawalDefenseIntent.GoToPointHistoryIntent -> {
                viewModelScope.launch {
                    intentFlow.emit(WithdrawalDefenseEffect.GoToPointHistoryEffect)
                }
            }

            is WithdrawalDefenseIntent.GoToCouponBoxIntent -> {
                viewModelScope.launch {
                    intentFlow.emit(WithdrawalDefenseEffect.GoToCouponBoxEffect)
                }
            }

            is WithdrawalDefenseIntent.ToggleAgreementIntent -> {
                // Only the agreement flag changes here; canWithdraw does not depend on it, but
                // showWithdrawalWarning does.
                viewModelScope.launch {
                    stateFlow.update {
                        it.copy(isAgreed = intent.isAgreed)
                    }
                }
            }

            is WithdrawalDefenseIntent.GoToMyPageIntent -> {
                viewModelScope.launch {
                    intentFlow.emit(WithdrawalDefenseEffect.GoToMyPageEffect)
                }
            }

            is WithdrawalDefenseIntent.WithdrawalIntent -> {
                // The reason is read from state when this intent arrives, so a reason set later is
                // not sent.
                postLeave(stateFlow.value.withdrawalReason ?: "")
            }

            is WithdrawalDefenseIntent.SetupWithdrawalReasonIntent -> {
                viewModelScope.launch {
                    stateFlow.update { it.copy(withdrawalReason = intent.reason) }
                }
            }

            is WithdrawalDefenseIntent.ClickWithdrawalButtonIntent -> {
                viewModelScope.launch {
                    intentFlow.emit(WithdrawalDefenseEffect.ClickWithdrawalButtonEventLogEffect)
                }
            }

            is WithdrawalDefenseIntent.ImpressionWithdrawalDialogIntent -> {
                viewModelScope.launch {
                    intentFlow.emit(WithdrawalDefenseEffect.ImpressionWithdrawalDialogEffect)
                }
            }

            is WithdrawalDefenseIntent.ClickWithdrawalDialogCancelIntent -> {
                viewModelScope.launch {
                    intentFlow.emit(WithdrawalDefenseEffect.ClickWithdrawalDialogCancelEffect)
                }
            }

            is WithdrawalDefenseIntent.ClickWithdrawalDialogConfirmIntent -> {
                viewModelScope.launch {
                    intentFlow.emit(WithdrawalDefenseEffect.ClickWithdrawalDialogConfirmEffect)
                }
            }
        }
    }

    /**
     * isError is cleared at the start so a retry after a failure can make canWithdraw true again.
     */
    private fun fetchShoppingData() {
        viewModelScope.launch {
            stateFlow.update { it.copy(isLoading = true, isError = false) }
            runCatching {
                // A success writes all three counts together, so canWithdraw becomes true in a
                // single state update.
                val sessionInfo = getCommerceUserStatsUseCase()
                stateFlow.update {
                    it.copy(
                        orderCount = sessionInfo.orderCount,
                        point = sessionInfo.point,
                        couponCount = sessionInfo.couponCount,
                    )
                }
                // This runs only after the counts are stored, so collectors reading uiState on
                // this effect see the new values.
                intentFlow.emit(WithdrawalDefenseEffect.ScreenTypeEventLogEffect(sessionInfo.orderCount > 0))
            }.onFailure {
                Timber.e(it)
                // Counts from an earlier successful fetch are left in place, but isError alone
                // keeps canWithdraw false.
                stateFlow.update { it.copy(isError = true) }
            }
            // This runs after both success and failure, so the loading flag is always cleared once
            // the attempt ends.
            stateFlow.update { it.copy(isLoading = false) }
        }
    }

    private fun postLeave(reason: String) {
        viewModelScope.launch {
            stateFlow.update { it.copy(isLoading = true) }
            runCatching {
                // The user's info is read once, before the leave call, so the register type in the
                // effect is the one in force before the account is removed.
                val myInfo = getMyInfoFlowUseCase().first()
                // If either this call or the user lookup throws, no DeleteAccountEffect is emitted
                // and the failure path below runs.
                val result = postLeaveUseCase(reason)
                intentFlow.emit(WithdrawalDefenseEffect.DeleteAccountEffect(result, RegisterType.fromValue(myInfo.registerType)))
            }.onFailure {
                Timber.e(it)
                // Only errors not handled by the common error handling are shown as a generic error
                it.runIfNotCommonError {
                    emitError(GenericError())
                }
            }
            // Only isLoading is reset here; a leave failure does not set isError, so canWithdraw
            // stays as it was.
            stateFlow.update { it.copy(isLoading = false) }
        }
    }
}
