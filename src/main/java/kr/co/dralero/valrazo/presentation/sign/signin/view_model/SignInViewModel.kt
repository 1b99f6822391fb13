/*
 * Signs a user in through the user repository and reports the outcome, along with email and
 * password field errors, as LiveData. For email sign-in, the email format is checked first, then
 * the password is encrypted and checked before any request is sent. Other register types send no
 * password. A submitting flag blocks overlapping requests and is cleared when the request stream
 * ends. Separate helpers classify the locally stored users by count, and save a user and then pass
 * on the first user info emitted after the save.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.screen.MviBaseViewModel
import app.db.entity.UserEntity
import app.domain.RegisterType
import app.extension.clearChars
import app.keystore.PasswordCipher
import app.result.Result
import account2.SignInResult
import account2.SignInStatus
import account.UserState
import signin.SignInStatusUseCase
import signin.SignOutUseCase
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.util.InputPatterns
import kr.co.dralero.valrazo.presentation.util.StringProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SignInViewModel @Inject constructor(
  private val userRepository: UserRepositoryImpl,
  private val resourceProvider: StringProvider,
  private val getShownOptionalPermissionPopupUseCase: SignInStatusUseCase,
  private val updateShownOptionalPermissionPopupUseCase: SignOutUseCase,
) : MviBaseViewModel() {
  
  /**
   * Set before a sign-in request is sent and cleared in doFinally. While it is true, further
   * signIn calls return null without sending anything.
   */
  var submitting = false
  
  private val mutableEmailError = MutableLiveData<CharSequence?>()
  val emailError: LiveData<CharSequence?>
    get() = mutableEmailError
  
  private val mutablePasswordError = MutableLiveData<CharSequence?>()
  val passwordError: LiveData<CharSequence?>
    get() = mutablePasswordError
  
  suspend fun getShownOptionalPermissionPopup(): Boolean? {
    return getShownOptionalPermissionPopupUseCase.isSignedIn()
  }
  
  fun getUserRegisterTypes(): LiveData<Pair<UserState, UserEntity?>> {
    val ret = MutableLiveData<Pair<UserState, UserEntity?>>()
    userRepository.withCurrentUsers { users -> resolveUserState(ret, users) }
    return ret
  }
  
  private fun resolveUserState(
    ret: MutableLiveData<Pair<UserState, UserEntity?>>,
    list: List<UserEntity>
  ) {
    // The number of stored users picks the state. For example, one user gives NORMAL with that
    // user, and three users give MULTIPLE with no user.
    ret.value = when (list.size) {
      0 -> UserState.NONE to null
      
      1 -> {
        val user = list[0]
        UserState.NORMAL to user
      }
      
      else -> UserState.MULTIPLE to null
    }
  }
  
  fun handleSignInResult(result: SignInResult) {
    // Only a wrong password sets a field error, using the server's message. Other statuses reach
    // the caller only through the returned Result.
    when (result.status) {
      SignInStatus.WRONG_PASSWORD -> {
        setPasswordError(result.message)
      }
      else -> {/* Do nothing. */
      }
    }
  }
  
  fun registerUser(user: UserEntity): LiveData<UserEntity> {
    val ret = MediatorLiveData<UserEntity>()
    // The user info source is attached only in the save callback, so the returned LiveData
    // receives info read after the save.
    userRepository.saveUser(user) { observeUserInfo(ret) }
    return ret
  }
  
  private fun onSignInSuccess(ret: MutableLiveData<Result<SignInResult>?>, result: SignInResult) {
    handleSignInResult(result)
    ret.value = Result.success(result)
  }
  
  private fun onSignInError(ret: MutableLiveData<Result<SignInResult>?>, throwable: Throwable) {
    ret.value = Result.failure(throwable)
  }
  
  private fun validateEmailFormat(email: String?): Boolean {
    if (!InputPatterns.isValidEmail(email)) {
      setEmailError("이메일 형식이 올바르지 않습니다.")
      return false
    }
    return true
  }
  
  /**
   * An equal error is not posted again, so observers are not notified twice in a row for the same
   * text.
   */
  fun setEmailError(error: CharSequence?) {
    if (mutableEmailError.value != error) {
      mutableEmailError.value = error
    }
  }
  
  fun setPasswordError(error: CharSequence?) {
    if (mutablePasswordError.value != error) {
      mutablePasswordError.value = error
    }
  }
  
  fun signIn(
    email: String,
    accessToken: String?,
    userPassword: CharArray?,
    registerType: RegisterType,
    referrer: String?
  ): LiveData<Result<SignInResult>?> {
    // The returned LiveData gets null when input is rejected or a request is already running.
    // Otherwise it gets a success or failure Result.
    val ret = MutableLiveData<Result<SignInResult>?>()
    
    val password: String? =
      if (registerType == RegisterType.EMAIL) {
        // The email is validated first so its error shows even when the password is missing
        val isEmailValid = validateEmailFormat(email)
        if (!hasPassword(userPassword) || !isEmailValid) {
          // When input is rejected, the password characters are cleared before returning.
          userPassword.clearChars()
          ret.value = null
          return ret
        }
        // If the encrypted password is null or empty, the password error is set and the call stops
        // with a null result.
        PasswordCipher.encrypt(userPassword = userPassword)
          .takeIf { isPasswordValid(it) }
        ?: run {
          ret.value = null
          return ret
        }
      } else {
        null
      }
    
    if (!submitting) {
      submitting = true
      
      // Results are moved to the main thread before the callbacks set LiveData values.
      RetrofitCallbacks.subscribe(
        userRepository
          .registerUser(
            email,
            accessToken,
            password,
            registerType,
            referrer
          )
          .observeOn(AndroidSchedulers.mainThread())
          .doFinally { submitting = false },
        { onSignInSuccess(ret, it) },
        { onSignInError(ret, it) }
      )
    } else {
      ret.value = null
    }
    return ret
  }
  
  fun updateShownOptionalPermissionPopup() {
    viewModelScope.launch {
      updateShownOptionalPermissionPopupUseCase.signOut()
    }
  }
  
  
  fun isPasswordValid(password: String?): Boolean {
    if (password.isNullOrEmpty()) {
      setPasswordError("비밀번호가 일치하지 않습니다.")
      return false
    }
    return true
  }
  
  fun hasPassword(userPassword: CharArray?): Boolean {
    return userPassword != null
  }
  
  private fun observeUserInfo(ret: MediatorLiveData<UserEntity>) {
    val userInfoSource = userRepository.observeUserInfo()
    ret.addSource(userInfoSource) { updateUserAndDetach(ret, userInfoSource, it) }
  }
  
  private fun updateUserAndDetach(
    ret: MediatorLiveData<UserEntity>,
    userInfoSource: LiveData<UserEntity?>,
    it: UserEntity?
  ) {
    // Only the first emission is passed on. Removing the source afterwards stops later user info
    // changes from reaching ret.
    ret.value = it
    ret.removeSource(userInfoSource)
  }
}
