/*
 * Backs the main screen with LiveData state for the event benefit agreement, the marketing push
 * check, the ad push popup and the home header. fetchNeedCheckMarketingPushAgree asks whether the
 * popup constraint period has passed for the current user. Only when it has does it call
 * fetchCheckBenefitAgree, which sets needCheckMarketingPush from the stored agreement.
 * setEventBenefitAgreedPolicy saves the user's choice and clears that check. updateBabyInfo posts
 * the home answer and raises showAdPushPopup. All work runs in viewModelScope on the main thread,
 * so setting LiveData values directly is allowed; failures are logged or sent as ShowErrorEvent
 * through emitError.
 */
package kr.co.dralero.valrazo.presentation.main.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.deal2.StatusLandingEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import kr.co.dralero.valrazo.domain.shopping.repository.ShoppingRepository
import timber.log.Timber
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.home.usecase.GetHomeTitleAndMainUseCase
import kr.co.dralero.valrazo.domain.home.usecase.ObserveHomeHeaderUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetPopUpDisplayFlagUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserNameUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSummaryUseCase
import kr.co.dralero.valrazo.domain.user.usecase.SaveEventBenefitPopUpDisplayConstraintUseCase
import kr.co.dralero.valrazo.domain.user.usecase.SetUserFlagUseCase
import kr.co.dralero.valrazo.presentation.home.data.HomeRepository
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import app.screen.MviBaseViewModel
import app.screen.MviBaseViewModel.ViewError
import mypage.profile.toUserOptionalPolicy
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

@HiltViewModel
class MainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val userRepository: UserRepositoryImpl,
    private val homeRepository: HomeRepository,
    private val shoppingRepository: ShoppingRepository,
    private val getUserIdUseCase: GetUserNameUseCase,
    private val getStatusLandingUseCase: ObserveHomeHeaderUseCase,
    private val getUserOptionalPolicy: GetUserSummaryUseCase,
    private val putUserOptionalPolicy: SetUserFlagUseCase,
    private val getIsOverConstraintDay: GetPopUpDisplayFlagUseCase,
    private val updateRejectAdPushUpdateDayUseCase: SaveEventBenefitPopUpDisplayConstraintUseCase,
    private val getHomeBannerUseCase: GetHomeTitleAndMainUseCase
) : MviBaseViewModel() {

    /**
     * Error type passed to emitError when saving a policy or the home answer fails.
     */
    class ShowErrorEvent : ViewError()

    private val _benefitAgreed = MutableLiveData<Boolean>()
    val benefitAgreed: LiveData<Boolean> = _benefitAgreed

    private val _needCheckMarketingPush = MutableLiveData<Boolean>()
    val needCheckMarketingPush: LiveData<Boolean> = _needCheckMarketingPush

    private val _showAdPushPopup = MutableLiveData<Boolean>()
    val showAdPushPopup : LiveData<Boolean> = _showAdPushPopup

    private val _homeUpdateData = MutableLiveData<StatusLandingEntity>()

    val homeUpdateData: LiveData<StatusLandingEntity> = _homeUpdateData

    /** Whether the information answered on the home screen was saved. */
    private val _homeLandingResult = MutableLiveData<Boolean>()

    fun homeLandingResult(): LiveData<Boolean> = _homeLandingResult

    /**
     * Read from MyFirebase on first access and then kept for the ViewModel's lifetime, so later
     * changes at the source are not seen.
     */
    val constraintDays: Int by lazy {
        MyFirebase.instance.getBenefitPopupConstraintDay()
    }

    fun fetchCheckBenefitAgree() {
        viewModelScope.launch {
            // The marketing push check is still needed while the benefit policy is not agreed
            val isAgreed = runCatching {
                getUserOptionalPolicy.getUserSummary(EVENT_BENEFIT_AGREED_KEY)
            }.onFailure {
                Timber.e(it)
            }.getOrNull()?.toUserOptionalPolicy()?.let { !it.isAgreed }

            // A null result leaves the previous value in place rather than overwriting it.
            if (isAgreed != null)
                _needCheckMarketingPush.value = isAgreed
        }
    }

    /**
     * Each emission of the header flow replaces homeUpdateData. An upstream error is only printed,
     * and collection then ends.
     */
    fun fetchHomeUpdateData(){
        viewModelScope.launch{
            getStatusLandingUseCase()
                .catch { throwable -> throwable.printStackTrace() }
                .collect {
                    _homeUpdateData.value  = it
                }
        }
    }

    fun fetchNeedCheckMarketingPushAgree() {
        viewModelScope.launch {
            val isNeed = runCatching {
                // The user id and the cached constraintDays decide whether the popup may be shown
                // again.
                getIsOverConstraintDay.getPopUpDisplayFlag(getUserId(), constraintDays)
            }.onFailure {
                _needCheckMarketingPush.value = false
            }.getOrDefault(needCheckMarketingPush.value)

            // The stored agreement is fetched only when the period has passed.
            if (isNeed == true) fetchCheckBenefitAgree()
        }
    }

    fun getUserId() = getUserIdUseCase()

    fun setEventBenefitAgreedPolicy(optionalPolicyCode: String, isAgreed: Boolean) {
        viewModelScope.launch {
            runCatching {
                // The code is stored under whatever key the caller passes, for example
                // EVENT_BENEFIT_AGREED_KEY.
                putUserOptionalPolicy.setUserFlag(optionalPolicyCode, isAgreed)
            }.onFailure {
                Timber.e(it)
                emitError(ShowErrorEvent())
            }.onSuccess {
                // Once the choice is saved, the marketing push check is no longer pending.
                _needCheckMarketingPush.value = false
                _benefitAgreed.value = isAgreed
            }
        }
    }

    fun updateBabyInfo(hasBaby: Boolean) {
        viewModelScope.launch {
            homeRepository.postBabyInfo(hasBaby)
                .catch {
                    // Only errors from the post flow reach here. The result is reported as false
                    // before the error event is sent.
                    _homeLandingResult.value = false
                    emitError(ShowErrorEvent())
                }
                .collect {
                    _homeLandingResult.value = true
                    // The popup is shown for each emission of the post. On error no popup is
                    // shown: ShowErrorEvent is sent and the result reads false.
                    _showAdPushPopup.value = true
                }
        }
    }

    /**
     * Records the reject time for the current user without waiting for it or reporting its
     * outcome.
     */
    fun updateRejectAdPushUpdateTime() {
        viewModelScope.launch {
            updateRejectAdPushUpdateDayUseCase(getUserId())
        }
    }

    companion object {
        /**
         * Key used to look up the event benefit agreement in fetchCheckBenefitAgree.
         */
        const val EVENT_BENEFIT_AGREED_KEY = "is_event_benefit_agreed"
    }
}
