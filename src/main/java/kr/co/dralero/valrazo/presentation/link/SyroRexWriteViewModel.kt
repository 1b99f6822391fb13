/*
 * Drives a screen's checks and rewards: login state, eligibility for a configured event, claiming
 * a point preset, sending an event log and downloading a coupon. Each public request subscribes to
 * one Rx source through RetrofitCallbacks, adds the subscription to disposables and calls
 * endLoading in doFinally. Results land in private MutableLiveData fields exposed read-only.
 * Failures go either to emitError with a nested ViewError type or to errorMessage as text.
 */
package kr.co.dralero.valrazo.presentation.link

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import app.network.dto.CouponDownloadResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxkotlin.addTo
import app.dto2.BusinessErrorDto
import kr.co.dralero.valrazo.data.shopping.repo.CommerceRepositoryImpl
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.user.usecase.GetUserItemFlowUseCase
import kr.co.dralero.valrazo.domain.user.usecase.IsLoggedInUseCase
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.thirdparty.MyFirebase
import syrorex.BusinessErrorEntity
import syrorex.GetPigmentTestResultUseCase
import app.deal4.PointResult
import app.bridge.PointPresetResult
import app.api.response.BaseResponse
import retrofit2.HttpException
import app.rx.observeOnMain
import app.screen.MviBaseViewModel
import javax.inject.Inject

/**
 * Loading begins once in init, while each of the five request methods calls endLoading when its
 * stream terminates or is disposed.
 */
@HiltViewModel
class SyroRexWriteViewModel @Inject constructor(
    val userRepository: UserRepositoryImpl,
    val commerceRepository: CommerceRepositoryImpl,
    private val fetchSyroRexValidateUseCase: GetPigmentTestResultUseCase,
    private val getUserAuthentication: IsLoggedInUseCase,
    private val postUserPointPresetUseCase: GetUserItemFlowUseCase
) : MviBaseViewModel() {
    /**
     * Receives the message from the 409 conflict bodies of postPointPreset and downloadCoupon,
     * plus a fixed retry text when postPointPreset fails any other way. Because it is set with
     * postValue, it can be written off the main thread.
     */
    private val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = mutableErrorMessage

    private val mutableUserState = MutableLiveData<PointResult>()
    val userState: LiveData<PointResult>
        get() = mutableUserState

    /**
     * Only checkAuthentication writes here: it stores the login flag itself, and false when that
     * check fails.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = mutableLoading

    /**
     * Set to true only when validateSyroRex finds the user not blacklisted with uploads remaining,
     * and nothing here sets it back to false.
     */
    private val mutableEligible = MutableLiveData<Boolean>()
    val eligible: LiveData<Boolean>
        get() = mutableEligible

    private val mutableSyroRexState = MutableLiveData<PointPresetResult>()
    val syroRexState: LiveData<PointPresetResult>
        get() = mutableSyroRexState

    private val mutableProductResult = MutableLiveData<CouponDownloadResponse>()
    val productResult: LiveData<CouponDownloadResponse>
        get() = mutableProductResult

    /**
     * Filled from the error body in validateSyroRex and meant to be read after SuccessState is
     * emitted. Both are cleared to empty whenever that body cannot be parsed.
     */
    var validationTitle: String = ""
    var validationMessage: String = ""
    init {
        beginLoading()
    }

    fun checkAuthentication() {
        RetrofitCallbacks.subscribe(
            getUserAuthentication().observeOnMain()
                .doFinally {
                    endLoading()
                },
            success = { loginState ->
                mutableLoading.value = loginState
            },
            error = {
                mutableLoading.value = false
            }
        ).addTo(disposables)
    }

    fun validateSyroRex() {
        val eventId = MyFirebase.getInt("pigment_review_write_event_id")

        RetrofitCallbacks.subscribe(
            fetchSyroRexValidateUseCase.getPigmentTestResult(eventId)
                .observeOnMain()
                .doFinally {
                    endLoading()
                },
            success = {
                if (it.isBlackListed)
                    emitError(LoginRequiredState())
                else {
                    // Blacklisting is checked first and takes precedence. Otherwise exactly zero
                    // remaining uploads gives NoEventState, and any other count, say 3, marks the
                    // user eligible.
                    if (it.remainingUploadCount == 0)
                        emitError(NoEventState())
                    else
                        mutableEligible.value = true
                }
            },
            error = {
                // The error body of a failed validation carries the title and message to show
                try {
                    // A non-HTTP error or a missing body leaves nothing usable to parse, and the
                    // resulting exception is caught below. The body string can be read only once,
                    // so it is read here a single time.
                    val errorBody = (it as? HttpException)?.response()?.errorBody()?.string()
                    val dto =
                        Gson().fromJson<BusinessErrorDto>(
                            errorBody,
                            BusinessErrorDto::class.java
                        )
                    val businessError = with(BusinessErrorEntity) { dto.fromResponse() }


                    // Both fields are set before the emitError calls below, so a handler of
                    // SuccessState can read them.
                    validationTitle = businessError.title
                    validationMessage = businessError.message
                } catch (e: JsonSyntaxException) {
                    // Clearing matters because the branch below chooses by message length, and a
                    // message kept from an earlier call would otherwise yield SuccessState.
                    validationTitle = ""
                    validationMessage = ""
                }
                catch (e: Exception) {
                    validationTitle = ""
                    validationMessage = ""
                }

                if (validationMessage.length > 0)
                    emitError(SuccessState())
                else
                    emitError(GenericError())
            }
        ).addTo(disposables)
    }

    fun postPointPreset(pointPresetId: Int) {
        RetrofitCallbacks.subscribe(
            postUserPointPresetUseCase.getUserItemFlow(pointPresetId)
                .observeOnMain()
                .doFinally {
                    endLoading()
                },
            success = {
                mutableSyroRexState.value = with(PointPresetResult) { it.fromEntity() }
            },
            error =
            {
                // A conflict response carries its own message for the user
                if ((it as? HttpException)?.code() == 409) {
                    // The body is parsed as BaseResponse and only its meta message is used. When
                    // the body or message is absent, nothing is posted and the failure passes
                    // without any message.
                    val errorMessage =
                        ((it).response()?.errorBody()?.string()?.let {
                                Gson().fromJson(
                                    it,
                                    BaseResponse::class.java
                                )
                            }).let {
                            it?.meta?.message
                        }
                    if (errorMessage != null) {
                        mutableErrorMessage.postValue(errorMessage)
                    }
                } else {
                    // This text matches POINT_RECEIVE_FAILED_MESSAGE.
                    mutableErrorMessage.postValue("포인트를 받지 못했어요. 다시 시도해 주세요.")
                }
            }
        ).addTo(disposables)
    }

    /**
     * Sends the event log and posts the returned PointResult to userState. There is no
     * observeOnMain here, so postValue hands the value to the main thread.
     */
    fun fetchUserData(eventIndex: String, deviceId: String, applicationId: String) {
        RetrofitCallbacks.subscribe(
            userRepository.sendEventLog(eventIndex, deviceId, applicationId)
                .doFinally {
                    endLoading()
                },
            success = {
                mutableUserState.postValue(it)
            },
            error = {
                emitError(ErrorState(it))
            }
        ).addTo(disposables)
    }


    /**
     * Emitted by validateSyroRex when the user is blacklisted.
     */
    class LoginRequiredState : MviBaseViewModel.ViewError()

    /**
     * Wraps the failure from fetchUserData, or from downloadCoupon when the failure is not a 409.
     */
    class ErrorState(val throwable: Throwable) : MviBaseViewModel.ViewError()

    /**
     * Emitted when the remaining upload count is exactly zero.
     */
    class NoEventState : MviBaseViewModel.ViewError()

    /**
     * Emitted from the failure path of validateSyroRex when the parsed error carries a non-empty
     * message.
     */
    class SuccessState : MviBaseViewModel.ViewError()

    /**
     * Handles a 409 conflict the same way as postPointPreset, but any other failure goes to
     * emitError as ErrorState instead of a text message. Like fetchUserData, it posts results
     * without switching to the main thread first.
     */
    fun downloadCoupon(couponId: String) {
        RetrofitCallbacks.subscribe(
            commerceRepository.fetchCoupon(couponId)
                .doFinally {
                    endLoading()
                },
            success = {
                mutableProductResult.postValue(it)
            },
            error = {
                // A conflict response carries its own message for the user
                if ((it as? HttpException)?.code() == 409) {
                    val errorMessage =
                        ((it).response()?.errorBody()?.string()?.let {
                                Gson().fromJson(
                                    it,
                                    BaseResponse::class.java
                                )
                            }).let {
                            it?.meta?.message
                        }
                    if (errorMessage != null) {
                        mutableErrorMessage.postValue(errorMessage)
                    }
                } else {
                    emitError(ErrorState(it))
                }
            }
        ).addTo(disposables)
    }

    companion object {
        const val POINT_RECEIVE_FAILED_MESSAGE = "포인트를 받지 못했어요. 다시 시도해 주세요."
    }
}
