/*
 * Runs an email sign-up form: text passed to onEmailChanged is checked locally, debounced, and
 * sent for a remote check only when it is well formed, with the outcome written to the SignUpState
 * LiveData. Password text in passwordInput yields three validity flags, and an encrypted password
 * once all three pass. submitEnabled combines the state, the flags and the encryption result.
 * fillFormState then copies the email from emailInput and any encrypted password into the caller's
 * SignUpData. Email state follows only onEmailChanged; emailInput and clearEmail do not feed it.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view_model

import android.util.Patterns

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import app.keystore.PasswordCipher

import dagger.hilt.android.lifecycle.HiltViewModel

import app.rx.subscribeOnIoObserveOnMainObservable

import signup.model.SignUpData

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import timber.log.Timber

import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks
import kr.co.dralero.valrazo.presentation.util.LiveDataCombiner

import io.reactivex.rxkotlin.addTo

import app.user.usecase.GetUserByEmailUseCase

import app.profile.ApiResult
import app.profile.ExpiredEmailError
import app.profile.RegisterType

import app.screen.MviBaseViewModel

import javax.inject.Inject

import io.reactivex.Single as RxSingle

@HiltViewModel
class EmailSignUpViewModel @Inject constructor(
    private val getEmailValidationCheckUseCase: GetUserByEmailUseCase,
) : MviBaseViewModel() {

    private val stateLiveData: MutableLiveData<SignUpState> = MutableLiveData()
    val state: LiveData<SignUpState> = stateLiveData

    private val emailSubject: PublishSubject<String> = PublishSubject.create()
    val emailInput = MutableLiveData<String>()

    val passwordInput = MutableLiveData<String>()

    /**
     * Mapped LiveData has no value until passwordInput is first set, so each flag starts unset
     * rather than false.
     */
    val passwordLengthValid = passwordInput
        .map { it.length >= PASSWORD_MIN_LENGTH }
        .distinctUntilChanged()

    val passwordComplexityValid = passwordInput
        .map { it.hasMixedCharacterTypes() }
        .distinctUntilChanged()

    /**
     * The pattern ends in `*`, so an empty password counts as a valid charset;
     * buildEncryptedPassword rejects empty input separately.
     */
    val passwordCharsetValid = passwordInput
        .map { it.matchesPasswordPattern() }
        .distinctUntilChanged()

    private val passwordVisibleLiveData = MutableLiveData(false)
    val passwordVisible: LiveData<Boolean> = passwordVisibleLiveData

    /**
     * The charset flag is not a combined input here; buildEncryptedPassword reads its current
     * value when one of the other three changes.
     */
    val encryptedPassword: LiveData<PasswordEncryptState> = LiveDataCombiner.combine(
        passwordInput,
        passwordLengthValid,
        passwordComplexityValid,
    ) { rawPassword, lengthValid, complexityValid ->
        buildEncryptedPassword(rawPassword, lengthValid, complexityValid)
    }

    /**
     * True only after a remote email success and a password that passes every check and was
     * encrypted.
     */
    val submitEnabled: LiveData<Boolean> = LiveDataCombiner.combineAll(
        state,
        passwordLengthValid,
        passwordComplexityValid,
        passwordCharsetValid,
        encryptedPassword,
    ) { state, lengthValid, complexityValid, charsetValid, encrypted ->
        isSubmittable(state, lengthValid, complexityValid, charsetValid, encrypted)
    }

    init {
        observeEmailInput()
    }

    fun clearEmail() {
        emailInput.value = ""
    }

    fun clearPassword() {
        passwordInput.value = ""
    }

    /**
     * Email is null if emailInput was never set, and encryptedPassword is null unless encryption
     * reached Success.
     */
    fun fillFormState(previousData: SignUpData): SignUpData {
        var email = emailInput.value
        var encryptedPassword = (this.encryptedPassword.value as? PasswordEncryptState.Success)?.encryptedPassword

        return previousData.copy(
            email = email,
            encryptedPassword = encryptedPassword,
        )
    }

    private fun observeEmailInput() {
        // Loading is posted for each keystroke before the debounce, so the form shows loading
        // while typing. The debounce keeps only the last email after 300 ms of quiet.
        // switchMapSingle disposes any remote check still running when a newer email arrives,
        // which posts None through checkEmail's doOnDispose.
        val inputObservable = emailSubject
            .doOnNext { stateLiveData.postValue(SignUpState.Loading) }
            .map { it to determineEmailState(it) }
            .debounce(DEBOUNCE_TIME_MS, TimeUnit.MILLISECONDS)
            .switchMapSingle { (email, state) ->
                when (state) {
                    // Only well-formed emails reach the use case; None and FailureFromLocal are
                    // passed on unchanged.
                    SignUpState.SuccessFromLocal -> checkEmail(email)
                    else -> RxSingle.just(state)
                }
            }
            .subscribeOnIoObserveOnMainObservable()

        // Results are applied with setState; errors are logged and turned into an Error state by
        // onSubmitError.
        inputObservable
            .subscribeWithCallbacks(::setState, ::onSubmitError)
            .addTo(disposables)
    }

    private fun checkEmail(email: String): RxSingle<SignUpState> {
        return getEmailValidationCheckUseCase.getUserByEmail(email)
            .map { it.toSignUpState() }
            .doOnEvent { _, throwable ->
                if (throwable != null) {
                    // postValue is used because this hook may run off the main thread.
                    stateLiveData.postValue(SignUpState.Error(throwable))
                }
            }
            // A cancelled remote check puts the state back to None.
            .doOnDispose { stateLiveData.postValue(SignUpState.None) }
    }

    private fun ApiResult.toSignUpState(): SignUpState {
        return when (this) {
            is ApiResult.Success -> SignUpState.SuccessFromRemote
            is ApiResult.ErrorCode400 -> SignUpState.FailureFromRemote(message)
            is ApiResult.ErrorCode409 -> {
                // A 409 splits on type: one branch reports an expired email, and the others report
                // which register type produced the conflict.
                when (this.type) {
                    ExpiredEmailError.expiredEmail -> SignUpState.ExpiredEmail(message)
                    RegisterType.Email -> SignUpState.FailureEmail(message)
                    RegisterType.Naver -> SignUpState.FailureNaver(message)
                    RegisterType.Facebook -> SignUpState.FailureFacebook(message)
                    RegisterType.GooglePlus -> SignUpState.FailureGoogle(message)
                    RegisterType.Kakao -> SignUpState.FailureKakao(message)
                    RegisterType.Apple -> SignUpState.FailureApple(message)
                }
            }
            is ApiResult.Error -> SignUpState.Error(throwable)
        }
    }

    private fun encryptPassword(rawPassword: String): PasswordEncryptState {
        val encrypted = PasswordCipher.encrypt(rawPassword.toCharArray())

        return when (encrypted) {
            // A null from the cipher maps to Idle, not Failure, so submitEnabled still stays
            // false.
            null -> PasswordEncryptState.Idle
            else -> PasswordEncryptState.Success(encryptedPassword = encrypted)
        }
    }

    fun onEmailChanged(text: CharSequence) {
        emailSubject.onNext(text.toString())
    }

    private fun isValidEmail(email: String): Boolean {
        return email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun determineEmailState(email: String): SignUpState {
        return when {
            // Empty is checked first, so a cleared field shows None instead of a local failure.
            email.isEmpty() -> SignUpState.None
            isValidEmail(email).not() -> SignUpState.FailureFromLocal
            else -> SignUpState.SuccessFromLocal
        }
    }

    // At least two of: lowercase, uppercase, digit, special character.
    private fun String.hasMixedCharacterTypes(): Boolean {
        if (this.isEmpty()) return false

        val hasSmallCase = this.any { it.isLowerCase() }
        val hasUpperCase = this.any { it.isUpperCase() }
        val hasNumber = this.any { it.isDigit() }
        // SPECIAL_CHARACTERS is a plain string, so its escape backslashes also count as members
        // and a backslash is treated as special.
        val hasSpecialChar = this.any { it in SPECIAL_CHARACTERS }

        // Example: "abcdefgh" has only lowercase, a count of 1, so false; "abcdefg1" has 2 types,
        // so true.
        return listOf(hasSmallCase, hasUpperCase, hasNumber, hasSpecialChar)
            .count { it } > 1
    }

    private fun String.matchesPasswordPattern(): Boolean {
        return PASSWORD_CHARSET_PATTERN.toRegex().matches(this)
    }

    fun togglePasswordVisible() {
        // Starts as false, so each call flips between false and true.
        passwordVisibleLiveData.value = passwordVisibleLiveData.value?.not()
    }

    private fun buildEncryptedPassword(
        rawPassword: String,
        lengthValid: Boolean,
        complexityValid: Boolean,
    ): PasswordEncryptState {
        // Example: "Abcdefg1" is 8 long, mixes 3 types and uses allowed characters, so it gets
        // encrypted; "Abc1" fails the length check and gives Failure.
        return if (rawPassword.isNotEmpty() && lengthValid && complexityValid && passwordCharsetValid.value == true) {
            encryptPassword(rawPassword)
        } else {
            PasswordEncryptState.Failure
        }
    }

    private fun isSubmittable(
        state: SignUpState?,
        lengthValid: Boolean,
        complexityValid: Boolean,
        charsetValid: Boolean,
        encryptedPassword: PasswordEncryptState,
    ): Boolean {
        return state !is SignUpState.Loading &&
                state is SignUpState.SuccessFromRemote &&
                lengthValid && complexityValid && charsetValid &&
                encryptedPassword is PasswordEncryptState.Success
    }

    private fun setState(state: SignUpState) {
        // Assigning value needs the main thread; the Rx chain delivers results there before they
        // reach this method.
        stateLiveData.value = state
    }

    private fun onSubmitError(throwable: Throwable) {
        Timber.e(throwable)
        setState(SignUpState.Error(throwable = throwable))
    }

    companion object {
        /**
         * Quiet period after the last keystroke before an email is evaluated.
         */
        private const val DEBOUNCE_TIME_MS = 300L

        private const val PASSWORD_MIN_LENGTH = 8
        private const val SPECIAL_CHARACTERS = "+×÷=/_<>\\[\\])(*&^%$#@!\\-'\":;,?.`~|{}\\\\"
        /**
         * Anchored, so every character of the password must come from this set.
         */
        private const val PASSWORD_CHARSET_PATTERN =
            "^[a-zA-Z0-9+×÷=/_<>\\[\\])(*&^%$#@!\\-'\":;,?.`~|{}\\\\]*$"
    }
}
