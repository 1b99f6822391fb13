/*
 * Runs the sign-up flow for the screen. It merges the registration details stored by
 * updateRegisterInfo into the form data and sends them to the update-user use case. It then
 * removes the session built from the response, reads the current session back, and publishes both
 * as a CompleteSignUp result. Call updateRegisterInfo before signUp, because the request reads
 * those fields when it is subscribed. Failures go to the error LiveData and allow another attempt,
 * and a shared flow carries one-off requests to show the privacy sheet.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import app.db.entity.UserEntity
import app.domain.RegisterType
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import app.screen.Resource
import app.user.usecase.UpdateUserUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.domain.user.usecase.GetUserSessionUseCase
import kr.co.dralero.valrazo.domain.user.usecase.RemoveUserUseCase
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle
import kr.co.dralero.valrazo.presentation.signup.model.SignupUser
import timber.log.Timber
import signup.model.SignUpData

@HiltViewModel
class SignUpViewModel @Inject constructor(
    private val postSignUpUseCase: UpdateUserUseCase,
    private val replaceUserUseCase: RemoveUserUseCase,
    private val getUserUseCase: GetUserSessionUseCase
) : MviBaseViewModel() {
    private val _result = MutableLiveData<Resource<SignUpAction>>()
    val result: LiveData<Resource<SignUpAction>> = _result

    private val _error = MutableLiveData<Resource<Throwable>>()
    val error: LiveData<Resource<Throwable>> = _error

    private val _privacyBottomSheetEvent = MutableSharedFlow<ShowPrivacyBottomSheetEvent>()
    val privacyBottomSheetEvent: SharedFlow<ShowPrivacyBottomSheetEvent> =
        _privacyBottomSheetEvent

    private var thirdPartyUserId: String? = null
    private var encryptedPhoneNumber: String? = null
    private var registerType: RegisterType = RegisterType.EMAIL
    /**
     * Stops signUp from running twice at once. It is set before the request starts and cleared
     * only on failure, so after a success any later call returns at once.
     */
    private var isAlreadySignUp = false

    fun signUp(request: SignUpData) {
        if (isAlreadySignUp) return
        isAlreadySignUp = true

        // Single.defer reads registerType, thirdPartyUserId and encryptedPhoneNumber at
        // subscription, not when signUp is entered.
        val signUpSingle: Single<Pair<SignupUser, UserEntity>> = Single.defer {
            val registerTypeEntity = registerType.toEntity()

            val signUpRequest = request.copy(
                thirdPartyUserId = thirdPartyUserId,
                registerType = registerTypeEntity,
                encryptedPhoneNumber = encryptedPhoneNumber,
            )
            Single.just(signUpRequest.toSignUpRequest())
        }
            .flatMap {
                postSignUpUseCase
                    .updateUser(it)
            }
            .flatMap {
                // Email and register type come from the request entity carried in the response,
                // not from the submitted SignUpData.
                val signupUser = SignupUser.fromEntity(
                    entity = it,
                    email = it.requestEntity.email,
                    registerType = it.requestEntity.registerType
                )
                replaceUser(signupUser)
            }.doOnSubscribe {
                beginLoading()
            }.doFinally {
                endLoading()
            }


        // After observeOnMain both callbacks run on the main thread. Success still uses postValue,
        // while failure sets the value directly.
        signUpSingle.observeOnMain()
            .subscribeSingle(
                { (signupUser, user) ->
                    _result.postValue(Resource(SignUpAction.CompleteSignUp(user, signupUser.getEmailAddress(), signupUser.getRegisterTypeValue())))
                },
                {
                    Timber.e(it)
                    // Clearing the guard here is the only way to let the user submit again.
                    isAlreadySignUp = false
                    _error.value = Resource(it)
                }
            )
            .addTo(disposables)
    }

    /**
     * Removes the session derived from user, then reads the current session and pairs it with the
     * same user for the success callback.
     */
    fun replaceUser(user: SignupUser): Single<Pair<SignupUser, UserEntity>> {
        return replaceUserUseCase.removeUser(user = user.toUserSession())
            .flatMap {
                Single.just(getUserUseCase())
            }
            .map { userOrNull ->
                userOrNull
            }
            .map { fetchedUser ->
                user to fetchedUser
            }
    }

    fun updateRegisterInfo(
        registerType: RegisterType,
        thirdPartyUserId: String? = null,
        encryptedPhoneNumber: String? = null,
    ) {
        this.registerType = registerType
        this.thirdPartyUserId = thirdPartyUserId
        this.encryptedPhoneNumber = encryptedPhoneNumber
    }

    fun resetResult() {
        // Replaces a stored CompleteSignUp with AuthSignUp, so an observer that attaches later
        // does not get the finished sign-up again.
        _result.value = Resource(SignUpAction.AuthSignUp)
    }

    fun showPrivacyBottomSheet() {
        viewModelScope.launch {
            _privacyBottomSheetEvent.emit(ShowPrivacyBottomSheetEvent())
        }
    }

    /**
     * The timestamp key makes two events created at different milliseconds unequal, so a consumer
     * that compares events by equals does not treat a repeat request as the same event.
     */
    data class ShowPrivacyBottomSheetEvent(
        val key: Long = System.currentTimeMillis()
    )

    /**
     * EMAIL is the default, so this is true until updateRegisterInfo sets another type.
     */
    fun isEmailRegister(): Boolean = registerType == RegisterType.EMAIL
}
