/*
 * Loads the user's profile, saves edits to it, changes the password and records the user's choices
 * about marketing and target-service agreements, reporting results to the screen through LiveData
 * and SharedFlow. loadUserProfile must succeed first, because saveProfile and verifySave return
 * early until the profile LiveData holds a value. fetchAllPushSubscription sets
 * isMarketingAgreementPending, and the skip and policy methods clear it. saveProfile reads that
 * flag to choose between signalling updateComplete and showing the completion toast. Rx work is
 * tied to disposables and coroutine work to viewModelScope.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage

import account.ChangePasswordResult
import account.RequestMyInfoEntity
import account.UserEntity
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.binding.DispatcherQualifier
import app.binding.DispatcherType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.Single
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.mypage.GetUserStateUseCase
import kr.co.dralero.valrazo.domain.mypage.IsMemberUseCase
import kr.co.dralero.valrazo.domain.mypage.IsSubscribedUseCase
import kr.co.dralero.valrazo.domain.mypage.SetMarketingAgreementUseCase
import kr.co.dralero.valrazo.domain.mypage.SetPushAgreementUseCase
import kr.co.dralero.valrazo.domain.user.usecase.ChangePasswordUseCase
import kr.co.dralero.valrazo.domain.user.usecase.DeleteUserUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserListUseCase
import kr.co.dralero.valrazo.domain.user.usecase.GetUserObservableUseCase
import kr.co.dralero.valrazo.domain.user.usecase.PutEventBenefitAgreedUseCase
import kr.co.dralero.valrazo.domain.user.usecase.SubmitUserRequestUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import timber.log.Timber
import app.pigment2.SkinToneGuide
import syrorex.FetchSkinToneGuideUseCase
import mypage.profile.UserProfile
import app.rx.observeOnMain
import app.rx.subscribeOnIo
import app.screen.MviBaseViewModel
import app.screen.Resource
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Hilt-injected view model that holds the profile and the marketing-agreement flag across calls,
 * combining Rx use cases with suspend and Flow use cases.
 */
@HiltViewModel
class ModifyUserInformationViewModel @Inject constructor(
        private val getMyInfoUseCase: GetUserObservableUseCase,
        private val getProfileInfoUseCase: GetUserStateUseCase,
        private val userRepository: UserRepositoryImpl,
        private val changePasswordUseCase: ChangePasswordUseCase,
        private val fetchSkinToneGuideUseCase: FetchSkinToneGuideUseCase,
        private val putMyInfoUseCase: SubmitUserRequestUseCase,
        private val updateCurrentUserUseCase: DeleteUserUseCase,
        private val getSkipTargetServiceUseCase: IsSubscribedUseCase,
        private val postSkipTargetServiceUseCase: SetPushAgreementUseCase,
        private val getAllPushSubscriptionUseCase: GetUserListUseCase,
        private val getSkipMarketingInfoAgreementUseCase: IsMemberUseCase,
        private val postSkipMarketingInfoAgreementUseCase: SetMarketingAgreementUseCase,
        private val putEventBenefitAgreedPolicyUseCase: PutEventBenefitAgreedUseCase,
        @DispatcherQualifier(valraZoDispatchers = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher
) : MviBaseViewModel() {

    /**
     * Set only by loadUserProfile; saveProfile and verifySave read it as the current profile.
     */
    private val userProfileLiveData = MutableLiveData<UserProfile>()
    val userProfile: LiveData<UserProfile>
        get() = userProfileLiveData

    /**
     * Resource wraps each string resource id, so the screen can tell one toast event from another
     * even when the same id repeats.
     */
    private val toastMessageResIdLiveData = MutableLiveData<Resource<Int>>()
    val toastMessageResId: LiveData<Resource<Int>>
        get() = toastMessageResIdLiveData

    /**
     * MutableSharedFlow() with no replay and no buffer drops an emission when nobody is
     * collecting, so the screen must collect before sendToastCompleteModify runs.
     */
    private val progressStateFlow = MutableSharedFlow<Boolean>()
    val progressState: SharedFlow<Boolean> get() = progressStateFlow

    /**
     * Carries the save request from the nickname check's Success case in verifySave, for the
     * screen to act on.
     */
    private val saveErrorEventLiveData = MutableLiveData<Resource<RequestMyInfoEntity>>()
    val saveErrorEvent: LiveData<Resource<RequestMyInfoEntity>>
        get() = saveErrorEventLiveData

    /**
     * Filled by loadPushSubscriptions with the list of guides fetched on the IO scheduler.
     */
    private val pushSubscriptionListLiveData = MutableLiveData<List<SkinToneGuide>>()
    val pushSubscriptionList: LiveData<List<SkinToneGuide>>
        get() = pushSubscriptionListLiveData

    // True while the user has neither agreed to nor skipped the marketing info agreement
    private var isMarketingAgreementPending = false

    /**
     * Guards against overlapping nickname saves. It is cleared on the Fail branch and, for
     * Idle, by doFinally once the request ends.
     */
    private var isUpdatingProfile = AtomicBoolean(false)

    /**
     * Has no replay, so a result emitted while the screen is not collecting is lost.
     */
    private val passwordChangeResultFlow = MutableSharedFlow<PasswordChangeResult>()
    val passwordChangeResults: SharedFlow<PasswordChangeResult> get() = passwordChangeResultFlow

    /**
     * Each call starts an independent coroutine, so two quick calls can both reach the use case.
     */
    fun changePassword(currentPassword: String, newPassword: String) {
        viewModelScope.launch {
            changePasswordUseCase.invoke(currentPassword, newPassword)
                .catch {
                    Timber.e(it)
                    emitError(GenericError())
                }.collect {
                    // Converts the domain result into this class's PasswordChangeResult, so the
                    // screen never depends on the domain type.
                    when (it) {
                        ChangePasswordResult.Success -> {
                            passwordChangeResultFlow.emit(PasswordChangeResult.Success)
                        }
                        ChangePasswordResult.InvalidCurrentPasswordError -> {
                            passwordChangeResultFlow.emit(PasswordChangeResult.InvalidCurrentPasswordError)
                        }
                        is ChangePasswordResult.Error -> {
                            passwordChangeResultFlow.emit(PasswordChangeResult.Error)
                        }
                    }
                }
        }
    }

    /**
     * Works out whether the marketing agreement is still pending by running both queries at once
     * and awaiting them together.
     */
    fun fetchAllPushSubscription() {
        viewModelScope.launch {
            runCatching {
                val asyncAllPushSubscription = async {
                    // A failing list call becomes an empty list, which counts as "not agreed"
                    // instead of ending the whole check.
                    runCatching {
                        getAllPushSubscriptionUseCase.invoke()
                    }.getOrDefault(listOf())
                }
                val asyncIsSkipMarketingInfo = async {
                    getSkipMarketingInfoAgreementUseCase.invoke()
                }
                val allPushSubscription = asyncAllPushSubscription.await()
                val isSkipMarketingInfo = asyncIsSkipMarketingInfo.await()
                // The first entry flagged as the marketing agreement decides the outcome. With no
                // such entry, isAgreed falls back to false.
                val isMarketingInfoAgreed = allPushSubscription.find { it.isMarketingInfoAgreed }?.isAgreed
                        ?: false
                // Example: the entry has isAgreed false and skip is false, so pending = !(false ||
                // false) = true. If either value is true, pending is false.
                isMarketingAgreementPending = !(isMarketingInfoAgreed || isSkipMarketingInfo)
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    /**
     * The list is posted to pushSubscriptionList. On failure, the list is left as it was and a
     * generic error is emitted.
     */
    fun loadPushSubscriptions() {
        fetchSkinToneGuideUseCase.getSkinToneGuides()
                .subscribeOnIo()
                .observeOnMain()
                .subscribeWithCallbacks({ pushSubscriptionListLiveData.postValue(it) },
                        {
                            Timber.e(it)
                            emitError(GenericError())
                        })
                .addTo(disposables)
    }

    fun loadUserProfile() {
        val userEntity = getMyInfoUseCase.invoke()
        val userState = getProfileInfoUseCase.getUserState()
        // Single.zip emits only when both sources succeed. If either fails, it goes to the error
        // callback and the profile stays unset.
        Single.zip(userEntity, userState, { myInfo, profileInfo ->
            UserProfile(myInfo, profileInfo)
        })
                .observeOnMain()
                .subscribeWithCallbacks({ data -> userProfileLiveData.setValue(data) }, {
                    Timber.e(it)
                    emitError(GenericError())
                })
                .addTo(disposables)
    }

    /**
     * Emitting true on progressState runs in its own coroutine, so the toast value set on the next
     * line may reach the screen before that emission.
     */
    fun sendToastCompleteModify() {
        viewModelScope.launch {
            progressStateFlow.emit(true)
        }
        toastMessageResIdLiveData.value = Resource(R.string.complete_modify)
    }

    fun showToast(@StringRes resId: Int) {
        toastMessageResIdLiveData.value = Resource(resId)
    }

    /**
     * The flag is cleared only after the use case returns normally. If it throws, the flag stays
     * set and the error is only logged.
     */
    fun skipMarketingInfoAgreement() {
        viewModelScope.launch {
            runCatching {
                postSkipMarketingInfoAgreementUseCase.invoke(true)
                isMarketingAgreementPending = false
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    /**
     * Failures are only logged, so the screen is never told whether the skip was recorded.
     */
    fun skipTargetService() {
        viewModelScope.launch {
            runCatching {
                postSkipTargetServiceUseCase.invoke(true)
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    /**
     * The flag clear and the toast run after runCatching whatever its outcome, so the user sees
     * "complete" even if storing the agreement failed.
     */
    fun updateOptionalPolicies() {
        viewModelScope.launch {
            runCatching {
                putEventBenefitAgreedPolicyUseCase.putEventBenefitAgreed(true)
            }.onFailure {
                Timber.e(it)
            }
            isMarketingAgreementPending = false
            sendToastCompleteModify()
        }
    }

    fun saveProfile(request: RequestMyInfoEntity) {
        // Does nothing until loadUserProfile has produced a profile, because UserEntity.fromMyInfo needs its
        // profileItems.
        val currentProfile = userProfileLiveData.value ?: return
        // Runs in two steps: submit the request, then pass the submitted result and the loaded
        // profile's profileInfo to UserEntity.fromMyInfo and call deleteUser with it.
        putMyInfoUseCase.submitUserRequest(request)
                .flatMap {
                    updateCurrentUserUseCase.deleteUser(UserEntity.fromMyInfo(currentProfile.profileInfo, it))
                }
                .observeOnMain()
                .subscribeWithCallbacks({
                    // The flag is read when the save finishes, not when it starts. If
                    // fetchAllPushSubscription never ran, the flag is false and the toast path is
                    // taken.
                    if (isMarketingAgreementPending) {
                        viewModelScope.launch {
                            updateCompleteFlow.emit(true)
                        }
                    } else {
                        sendToastCompleteModify()
                    }
                }, {
                    Timber.e(it)
                    emitError(GenericError())
                }).addTo(disposables)
    }

    fun saveUserProfile(userProfile: UserProfile) {
        // Calls made while a save is in flight are ignored, not queued.
        if (isUpdatingProfile.get()) return

        isUpdatingProfile.set(true)
        userProfile.run {
            // Only Fail and Idle act. Any other result sends no request.
            val validateResult = validateNickname(nickname.value)
            when (validateResult) {
                is UserProfile.VerifyResult.Fail -> {
                    setVerifyResult(validateResult)
                    isUpdatingProfile.set(false)
                }
                UserProfile.VerifyResult.Idle -> {
                    userRepository.updateNickname(nickname.value).observeOnMain()
                            .doFinally { isUpdatingProfile.set(false) }
                            .subscribeWithCallbacks({
                                // The server reply's availability and description go back into the
                                // profile for display.
                                showDescription(it.available, it.description)
                            }, {
                                Timber.e(it)
                                emitError(GenericError())
                            })
                            .addTo(disposables)
                }
                else -> {
                    isUpdatingProfile.set(false)
                }
            }
        }
    }

    fun verifySave() {
        // Reads the same value as userProfileLiveData, so it does nothing before loadUserProfile
        // succeeds.
        val currentProfile = userProfile.value ?: return
        when (val checkResult = currentProfile.checkNickname()) {
            is UserProfile.NicknameResult.Fail -> {
                // The Fail case carries a string resource id, which is shown as a toast.
                showToast(checkResult.description)
            }
            is UserProfile.NicknameResult.Success -> {
                saveErrorEventLiveData.value = Resource(checkResult.request)
            }
            is UserProfile.NicknameResult.MissingTargetServiceInfo -> {
                viewModelScope.launch {
                    // The stored skip answer is read on the IO dispatcher, then the coroutine
                    // resumes on viewModelScope's dispatcher. If true, it saves straight away; if
                    // false, the request goes to saveErrors.
                    if (withContext(ioDispatcher) { getSkipTargetServiceUseCase.invoke() }) {
                        saveProfile(checkResult.request)
                    } else {
                        saveErrorFlow.emit(checkResult.request)
                    }
                }
            }
        }
    }

    /**
     * Declared after the methods but initialised during construction like any property, so the
     * methods above never see it unset.
     */
    private val saveErrorFlow = MutableSharedFlow<RequestMyInfoEntity>()
    val saveErrors: SharedFlow<RequestMyInfoEntity> = saveErrorFlow.asSharedFlow()
    private val updateCompleteFlow = MutableSharedFlow<Boolean>()
    val updateComplete: SharedFlow<Boolean> = updateCompleteFlow.asSharedFlow()

    /**
     * Mirrors the three domain outcomes. Error carries no data, so the screen learns only that the
     * change failed.
     */
    sealed class PasswordChangeResult {
        data object Success : PasswordChangeResult()
        data object Error : PasswordChangeResult()
        data object InvalidCurrentPasswordError : PasswordChangeResult()
    }
}
