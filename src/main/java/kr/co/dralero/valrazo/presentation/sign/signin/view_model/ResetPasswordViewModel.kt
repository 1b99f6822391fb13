/*
 * Checks an email through the user repository and reports the outcome to a screen as LiveData.
 * Success posts a PasswordResetResult to submitState. A failure is sorted by the numeric code in
 * an HTTP 409 error body into a message, an email event carrying the server's detail text, or a
 * generic error. A separate path runs the login email change use case as a flow and returns its
 * results through a fresh LiveData for each call.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import app.screen.MviBaseViewModel
import app.screen.Resource
import app.api.response.BaseResponse
import loginemail.PostChangeLoginEmailUseCase
import result2.Result
import account2.PasswordResetResult
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.util.InputPatterns
import retrofit2.HttpException
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordViewModel @Inject constructor(
    val userRepository: UserRepositoryImpl,
    private val postChangeLoginEmailUseCase: PostChangeLoginEmailUseCase
) : MviBaseViewModel() {
  
  var pendingEmail: String? = null
  
  private val mutableSubmitState = MutableLiveData<PasswordResetResult>()
  val submitState: LiveData<PasswordResetResult> = mutableSubmitState
  
  private val mutableEmailEvent = MutableLiveData<Resource<String?>>()
  val emailEvent: LiveData<Resource<String?>> = mutableEmailEvent
  
  private val mutableMessage = MutableLiveData<CharSequence?>()
  val message: LiveData<CharSequence?>
    get() = mutableMessage
  
  /**
   * Loading is tied to subscribe and doFinally, so it ends after both success and error.
   */
  fun requestEmailChange(email: String) {
    RetrofitCallbacks.subscribe(
      userRepository.checkEmail(email)
        .doOnSubscribe { beginLoading() }
        .doFinally { endLoading() },
      { postSubmitState(it) },
      { handleSubmitError(it) }
    )
  }
  
  private fun postSubmitState(result: PasswordResetResult) {
    mutableSubmitState.value = result
  }
  
  private fun handleSubmitError(throwable: Throwable) {
    val pair = throwable.extractErrorCodeAndMessage()
    
    // Only a 409 response with a body that Gson can parse yields a code. Any other failure, or a
    // code not listed here, goes to the generic error.
    when (pair?.first) {
      60016 -> {
        showMessage("가입하지 않은 계정입니다.")
      }
      
      60017 -> {
        // pair cannot be null here because its first value matched, so the detail string, which
        // may be null, goes to emailEvent.
        mutableEmailEvent.value = Resource(pair!!.second)
      }
      
      60018 -> {
        showMessage("탈퇴한 회원입니다.")
      }
      
      else -> emitError(MviBaseViewModel.GenericError())
    }
  }
  
  fun changeRegisterType(
    email: String
  ): LiveData<Result> {
    val liveData = MutableLiveData<Result>()
    
    // Each call gets its own LiveData and its own collection, which runs until the flow ends or
    // the ViewModel scope is cleared.
    viewModelScope.launch {
      postChangeLoginEmailUseCase.execute(email).collect {
        liveData.value = it
      }
    }
    
    return liveData
  }
  
  fun validateEmail(email: String): Boolean {
    if (!InputPatterns.isValidEmail(email)) {
      showMessage("이메일 형식이 올바르지 않습니다.")
      return false
    }
    return true
  }
  
  /**
   * An equal message is not posted again, so observers see the same text only once in a row.
   */
  fun showMessage(message: CharSequence?) {
    if (mutableMessage.value != message) {
      mutableMessage.value = message
    }
  }
  
  fun Throwable.extractErrorCodeAndMessage(): Pair<Int?, String?>? {
    return if (this is HttpException && code() == HttpURLConnection.HTTP_CONFLICT) {
      val errorBody = response()?.errorBody()?.string() ?: return null
      val baseResponse = Gson().fromJson(errorBody, BaseResponse::class.java) ?: return null
      baseResponse.meta.code to baseResponse.errors?.detail
    } else {
      null
    }
  }
}
