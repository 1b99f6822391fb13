/*
 * Runs the screen shown after sign-up completes: the view sends intents to dispatchIntent, and
 * each branch launches its own coroutine in viewModelScope. Each branch either emits a one-shot
 * effect on effects, emits true on popUpVisible, stores a welcome message in state, or calls a use
 * case. Both shared flows are created with no replay, so a value emitted while nothing collects is
 * dropped, and the view must subscribe before sending intents. Failures from use cases are logged
 * through Timber and not rethrown.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import account.UserEntity
import androidx.lifecycle.viewModelScope
import app.bridge.ExploreEvent
import app.bridge.ViewIntent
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
import kotlinx.coroutines.rx2.await
import kr.co.dralero.valrazo.domain.user.usecase.DeleteUserUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserFlowUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserIdUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserListUseCase
import kr.co.dralero.valrazo.domain.user.usecase.PutEventBenefitAgreedUseCase
import timber.log.Timber

@HiltViewModel
class AfterCompleteSignUpViewModel @Inject constructor(
    private val putEventBenefitAgreedPolicyUseCase: PutEventBenefitAgreedUseCase,
    private val getAllPushSubscriptionUseCase: GetUserListUseCase,
    private val getMyInfoFlowUseCase: GetUserFlowUseCase,
    private val updateCurrentUserUseCase: DeleteUserUseCase,
    private val getWelcomePopupUseCase: GetUserIdUseCase,
) : BaseViewModel<AfterCompleteSignUpViewModel.AfterCompleteSignUpIntent>() {
    /**
     * Carries navigation and dialog events; with no replay, a late collector does not see earlier
     * effects.
     */
    private val _effects = MutableSharedFlow<AfterCompleteSignUpEffect>()
    val effects = _effects.asSharedFlow()

    /**
     * Nothing in this class ever emits false here, so hiding the popup is left to the collector.
     */
    private val _popUpVisible = MutableSharedFlow<Boolean>()
    val popUpVisible = _popUpVisible.asSharedFlow()

    /**
     * Begins with the same default welcome message that GetWelcomeMessage falls back to on
     * failure.
     */
    private val _state = MutableStateFlow(
        value = AfterCompleteSignUpViewState()
    )
    val state = _state.asStateFlow()

    /**
     * Takes only the first value of the user flow, builds a UserEntity from it (birthYear goes
     * into age), and passes it to deleteUser. Any throw, including from first() on a flow that
     * completes empty, ends up as a warning log.
     */
    private fun syncUserFromServer() {
        viewModelScope.launch {
            try {
                val myInfo = getMyInfoFlowUseCase().first()
                // Only the profile fields are carried over. The rest is empty and every flag is
                // false.
                val user = UserEntity(
                    nickName = myInfo.nickName,
                    age = myInfo.birthYear,
                    gender = myInfo.gender,
                    skinType = null,
                    baby = null,
                    atopy = false,
                    trouble = false,
                    sensitive = false,
                )
                // The rx2 await suspends until the returned Rx source finishes, and an Rx error is
                // rethrown into the catch below.
                updateCurrentUserUseCase.deleteUser(user).await()
            } catch (t: Throwable) {
                Timber.w(t)
            }
        }
    }

    override fun dispatchIntent(intent: AfterCompleteSignUpIntent) {
        when (intent) {
            AfterCompleteSignUpIntent.Skipped -> viewModelScope.launch {
                _effects.emit(AfterCompleteSignUpEffect.GoToHome)
            }

            // The confirm effect is emitted before the agreement is sent, so the view reacts even
            // when putEventBenefitAgreed throws.
            AfterCompleteSignUpIntent.PostMarketingAgreement -> viewModelScope.launch {
                try {
                    _effects.emit(AfterCompleteSignUpEffect.ClickMarketingAgreementConfirm)
                    putEventBenefitAgreedPolicyUseCase.putEventBenefitAgreed(flag = true)
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }

            AfterCompleteSignUpIntent.GoToUserOptionSelect -> viewModelScope.launch {
                _effects.emit(AfterCompleteSignUpEffect.GoToUserOptionSelect)
            }

            AfterCompleteSignUpIntent.ShouldOptionalPoliciesPopUp -> {
                shouldOptionalPoliciesPopUp()
            }

            AfterCompleteSignUpIntent.OnShowMarketingAgreementDialog -> viewModelScope.launch {
                _effects.emit(AfterCompleteSignUpEffect.OnShowMarketingAgreementDialog)
            }

            AfterCompleteSignUpIntent.SyncUserFromServer -> syncUserFromServer()

            AfterCompleteSignUpIntent.GoToStarterMission -> viewModelScope.launch {
                _effects.emit(AfterCompleteSignUpEffect.GoToStarterMission)
            }

            // A failed lookup does not keep the previous message; it resets to the default.
            AfterCompleteSignUpIntent.GetWelcomeMessage -> viewModelScope.launch {
                try {
                    _state.update { it.copy(welcomeMessage = getWelcomePopupUseCase.invoke()) }
                } catch (e: Throwable) {
                    Timber.e(e)
                    _state.update { it.copy(welcomeMessage = "") }
                }
            }
        }
    }

    /**
     * Public, so it can also be called without going through dispatchIntent. Each flag needs one
     * entry that is both of that kind and agreed. Example: entry A is personal and agreed, and
     * entry B is marketing but not agreed; personal is true and marketing is false, so true is
     * emitted. An empty list makes both false, and nothing is emitted.
     */
    fun shouldOptionalPoliciesPopUp() {
        viewModelScope.launch {
            try {
                val optionalPolicies = getAllPushSubscriptionUseCase()
                val isPersonalInfoAgreed =
                    optionalPolicies.any { it.isPersonalInfoAgreed && it.isAgreed }
                val isMarketingInfoAgreed =
                    optionalPolicies.any { it.isMarketingInfoAgreed && it.isAgreed }

                val shouldShowPopUp = isPersonalInfoAgreed && !isMarketingInfoAgreed

                if (shouldShowPopUp) {
                    _popUpVisible.emit(true)
                }
            } catch (t: Throwable) {
                Timber.e(t)
            }
        }
    }

    /**
     * One-shot outcomes emitted on effects, mostly navigation targets.
     */
    sealed class AfterCompleteSignUpEffect {
        data object GoToHome : AfterCompleteSignUpEffect()
        data object ClickMarketingAgreementConfirm : AfterCompleteSignUpEffect()
        data object GoToUserOptionSelect : AfterCompleteSignUpEffect()
        data object OnShowMarketingAgreementDialog : AfterCompleteSignUpEffect()
        data object GoToStarterMission : AfterCompleteSignUpEffect()
    }

    /**
     * Every case is handled in dispatchIntent's exhaustive when, so a new case must get a branch
     * there.
     */
    sealed class AfterCompleteSignUpIntent : ViewIntent {
        data object Skipped : AfterCompleteSignUpIntent()
        data object PostMarketingAgreement : AfterCompleteSignUpIntent()
        data object GoToUserOptionSelect : AfterCompleteSignUpIntent()
        data object ShouldOptionalPoliciesPopUp : AfterCompleteSignUpIntent()
        data object OnShowMarketingAgreementDialog : AfterCompleteSignUpIntent()
        data object SyncUserFromServer : AfterCompleteSignUpIntent()
        data object GoToStarterMission : AfterCompleteSignUpIntent()
        data object GetWelcomeMessage : AfterCompleteSignUpIntent()
    }

    /**
     * Single-field state; a new instance is made only by copy inside _state.update.
     */
    data class AfterCompleteSignUpViewState(
        val welcomeMessage: String = "",
    ) : ExploreEvent
}
