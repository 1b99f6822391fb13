/*
 * Holds an OldUserForm for an existing user and exposes its fields through getter and setter
 * pairs. It turns those fields into button states and server calls. loadFromSignInUser must run
 * first, because almost every member reads the lateinit form and throws until it is set; hasForm
 * checks for this. The view writes fields through the setters and then calls updateButtonEnabled
 * and updateSubmitEnabled to refresh two LiveData flags, or calls isFormValid and isSubmitAllowed
 * for a one-off check. validateForm checks the nickname with the server, and submitForm sends the
 * form, saves the rebuilt user and starts sign-in.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view_model

import android.content.Context
import account2.NicknameCheck
import account2.OldUserForm
import account2.SignInType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.db.entity.UserEntity
import app.domain.Nickname
import app.domain.SurveyAnswer
import app.result.Result
import app.screen.MviBaseViewModel
import auth.AuthHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kr.co.dralero.valrazo.data.signin.model.SignInUser
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.presentation.retrofit.RetrofitCallbacks
import kr.co.dralero.valrazo.presentation.util.UserValidator as UserValidator2
import javax.inject.Inject

@HiltViewModel
class OldUserModifyViewModel @Inject constructor(
    private val userRepository: UserRepositoryImpl,
    private val signInManager: AuthHandler,
    @ApplicationContext private val context: Context,
) : MviBaseViewModel() {

    private lateinit var oldUserForm: OldUserForm

    /**
     * Built once per view model from UserEntity.createBirthYearList and handed to the view as
     * dropdown options.
     */
    private val optionList: List<String> = UserEntity.createBirthYearList()

    // 옵션 목록 크기에서 20을 뺀 값
    private val overflowCount = optionList.size - 20

    // 닉네임 에러 메시지
    private val errorMessage = MutableLiveData<CharSequence?>()

    // 연령 선택하고 닉네임을 입력 후 버튼 on/ off 판단 여부
    private val buttonEnabled = MutableLiveData<Boolean>()

    // 제출 버튼 활성화 여부
    private val submitEnabled = MutableLiveData<Boolean>()

    // 본인의 아토피 여부 설정 값
    fun getFormFlag(): Boolean? {
        return oldUserForm.atopy
    }

    fun getFormSelection(): SurveyAnswer? {
        return oldUserForm.baby
    }

    /**
     * Option count minus 20. With 100 options this is 80, and a list shorter than 20 gives a
     * negative value.
     */
    fun getOverflowCount() = overflowCount
    fun getOptionList() = optionList

    // 기록한 나이 값
    fun getFormIndex() = oldUserForm.birthYear

    fun getButtonEnabled(): LiveData<Boolean> {
        return buttonEnabled
    }

    fun getSubmitEnabled(): LiveData<Boolean> {
        return submitEnabled
    }

    // 기록한 닉네임 값
    fun getFormText() = oldUserForm.nickname

    // 닉네임 에러 텍스트
    fun getErrorMessage(): LiveData<CharSequence?> = errorMessage

    // ### 연산 기능
    fun isFormUnchanged(): Boolean? {
        // True only when all three flags are exactly false. A null in any of them makes the result
        // false, so it never returns null despite the nullable type.
        return oldUserForm.atopy == false &&
                oldUserForm.trouble == false &&
                oldUserForm.sensitive == false
    }

    fun getFormOptional() = oldUserForm.sensitive

    fun getFormName() = oldUserForm.skinType
    fun getFormConsent() = oldUserForm.trouble

    fun loadFromSignInUser(signInUser: SignInUser) {
        // Replaces any earlier form, so edits made before a second call are lost. The userToken
        // set here is sent later by submitForm.
        oldUserForm = signInUser.toUserData()
        // 유저 토큰 얻기
        userToken = signInUser.gender
    }

    // 이전 유저 폼 데이터를 삽입 여부 판단
    fun hasForm(): Boolean {
        // Kotlin's isInitialized check. The other form accessors throw
        // UninitializedPropertyAccessException until loadFromSignInUser has run.
        return ::oldUserForm.isInitialized
    }

    // 유저의 폼 데이터를 제출
    fun submitForm(): LiveData<Result<Boolean>> {
        val liveData = MutableLiveData<Result<Boolean>>()

        // On success, the response is split into a flag and a rebuilt entity. The entity is saved
        // locally and passed to startSignUp before the flag is posted, so observers see the result
        // only after sign-in has started.
        RetrofitCallbacks.subscribe(userRepository.updateUser(oldUserForm, userToken), {
            // 재구성된 데이터
            val (includeUserAtopy, refitedEntity) = it
            userRepository.saveUser(refitedEntity, null)
            // 로그인 요청
            signInManager.startSignUp(
                context,
                refitedEntity,
                SignInType.SIGN_IN_OLD_USER
            )
            // 데이터 모델 변경 처리하여 제출
            liveData.value = Result.success(includeUserAtopy)
        }, {
            // Errors reach the caller as Result.failure, and no field of the form is reset.
            liveData.value = Result.failure(it)
        })

        return liveData
    }

    // 나이 선택여부
    fun isIndexValid(): Boolean {
        // Delegates the range rule to UserEntity; the stored value comes from setFormIndex.
        return UserEntity.isAgeInRange(getFormIndex())
    }


    // ### Setter 기능
    fun setFormFlag(flag: Boolean?) {
        oldUserForm.atopy = flag
    }

    fun setFormSelection(selection: SurveyAnswer?) {
        oldUserForm.baby = selection
    }

    // 나이 값 설정
    fun setFormIndex(index: Int) {
        oldUserForm.birthYear = index
    }

    fun setFormText(text: String?) {
        oldUserForm.nickname = text
    }

    fun setErrorMessage(text: CharSequence?) {
        // Writing only on change keeps observers from firing for a repeated message, such as the
        // same server description set twice.
        if (errorMessage.value != text) errorMessage.value = text
    }

    fun onFormToggled(flag: Boolean?) {
        // Only true clears the three flags; false or null leaves them as they are. After a true
        // toggle, isFormUnchanged returns true.
        if (flag == true) {
            oldUserForm.atopy = false
            oldUserForm.trouble = false
            oldUserForm.sensitive = false
        }
    }

    fun setFormOptional(optional: Boolean?) {
        oldUserForm.sensitive = optional
    }

    fun setFormName(name: String?) {
        oldUserForm.skinType = name
    }

    fun setFormAgreement(agreement: Boolean?) {
        oldUserForm.trouble = agreement
    }

    fun updateButtonEnabled() {
        val text = getFormText()
        // Unlike isFormValid, this does not run the nickname rules. It only needs non-blank text
        // and no error currently shown, so an error set by validateInput or by the server keeps
        // the button off until it is cleared.
        val enabled = !text.isNullOrBlank()
                && (errorMessage.value.isNullOrEmpty())
                && UserValidator2.isPositive(getFormIndex())
                && UserValidator2.isOptionalFieldValid(getFormIndex(), getFormSelection())
        buttonEnabled.value = enabled
    }

    fun updateSubmitEnabled() {
        // Same checks as isSubmitAllowed, but published as LiveData instead of returned.
        val enabled = UserValidator2.isNotEmpty(getFormName()) &&
                UserValidator2.areAllPresent(
                    getFormFlag(),
                    getFormConsent(),
                    getFormOptional()
                )
        submitEnabled.value = enabled
    }

    // ### 연산 기능
    fun validateInput(): Boolean {
        val validationResult = UserValidator2.validateNickname(getFormText())
        return when (validationResult) {
            is UserValidator2.ValidationResult.Failure -> {
                // A failure without a message returns false but leaves the previous error text in
                // place.
                validationResult.message?.let { setErrorMessage(it) }
                return false
            }
            else -> true
        }
    }

    fun isFormValid(): Boolean {
        // validateInput runs first and may set the error message as a side effect, so calling this
        // can change what the view shows.
        if (!validateInput()) return false
        if (!UserValidator2.isPositive(getFormIndex())) return false
        if (!UserValidator2.isOptionalFieldValid(getFormIndex(), getFormSelection())) return false
        return true
    }

    fun isSubmitAllowed(): Boolean {
        if (!UserValidator2.isNotEmpty(getFormName())) return false
        if (!UserValidator2.areAllPresent(
                getFormFlag(),
                getFormConsent(),
                getFormOptional()
            )
        ) return false
        return true
    }

    fun clearErrorAndRefresh() {
        // The error is cleared before recomputing, because updateButtonEnabled reads the current
        // error and would otherwise keep the button off.
        setErrorMessage(null)
        updateButtonEnabled()
    }


    fun loadSignInUsers(): LiveData<Result<Nickname>> {
        val liveData = MutableLiveData<Result<Nickname>>()
        // Each call starts a new request and returns its own LiveData; the result is not cached.
        RetrofitCallbacks.subscribe(userRepository.loadSettings(), {
            liveData.value = Result.success(it)
        }, {
            liveData.value = Result.failure(it)
        })
        return liveData
    }

    /**
     * Sent with the form in submitForm; it stays null until loadFromSignInUser assigns it.
     */
    private var userToken: String? = null


    // 닉네임을 검증하고 사용 가능 여부를 확인
    fun validateForm(): LiveData<Result<NicknameCheck>?> {
        // 결과를 저장하기 위한 LiveData 객체를 생성
        val liveData = MutableLiveData<Result<NicknameCheck>?>()

        // 사용자 입력 검증
        if (!validateInput()) {
            // 검증 실패 시 null 반환
            liveData.value = null
            // The null value is set synchronously, so an observer attached after this returns
            // still receives it. This lets the view tell a local rejection apart from a pending
            // server request.
            return liveData
        }

        // 사용자 입력값 가져오기
        val nickname = getFormText()!!

        // 서버에 닉네임 요청
        RetrofitCallbacks.subscribe(userRepository.updateNickname(null, nickname), {
            // 서버 응답은 null일 수 없음
            checkNotNull(it)
            // 서버 응답 처리 및 검증 상태 업데이트
            if (!it.available) {
                // 사용 불가 시 에러 메시지 설정
                setErrorMessage(it.description)
            }
            // 서버 응답을 LiveData에 저장
            liveData.value = Result.success(it)
        }, {
            // 서버 요청 실패 시 처리
            liveData.value = Result.failure(it)
        })

        // LiveData 객체 반환
        return liveData
    }
}
