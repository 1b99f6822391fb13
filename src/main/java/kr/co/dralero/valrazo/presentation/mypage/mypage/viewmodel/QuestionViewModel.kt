/*
 * Backs a question-submission form: it loads question categories, tracks the chosen category and
 * subcategory, validates the inputs and sends the finished request to the server. Categories come
 * from userRepository with a placeholder inserted at index 0, and categoryIndex drives
 * selectedCategory, which in turn drives subCategories. onSubmitClick checks the category, title,
 * contents, email and consent in that order. On the first failure it publishes an error message,
 * usually with the failing InputField; if all pass, it stores a QuestionRequest in submitRequest.
 * submitQuestion posts that stored request, so it does nothing until onSubmitClick has succeeded.
 * isSubmitting blocks repeat sends while a call is running.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import api.dto.QuestionCategoryInfo
import api.dto.QuestionRequest
import api.dto.QuestionSubCategory
import app.screen.MviBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.data.user.UserRepositoryImpl
import kr.co.dralero.valrazo.domain.user.usecase.GetChannelTalkUserUseCase
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.retrofit.subscribeCompletable
import kr.co.dralero.valrazo.presentation.retrofit.subscribeSingle
import kr.co.dralero.valrazo.presentation.util.ApplicationUtil
import kr.co.dralero.valrazo.presentation.util.StringProvider
import kr.co.dralero.valrazo.presentation.util.UserValidator as UserValidator2
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBarState as SnackBarState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import mypage.profile.ChannelTalkInfo
import java.util.regex.Pattern
import javax.inject.Inject

@HiltViewModel
class QuestionViewModel @Inject constructor(
    private val userRepository: UserRepositoryImpl,
    private val resourceProvider: StringProvider,
    private val applicationUtil: ApplicationUtil,
    private val getChannelTalkUserUseCase: GetChannelTalkUserUseCase,
) : MviBaseViewModel() {
    val mutableShowAgreeDialog = MutableLiveData<Boolean>()
    val showAgreeDialog get() = mutableShowAgreeDialog as LiveData<Boolean>
    val mutableShowCancelDialog = MutableLiveData<Boolean>()
    val showCancelDialog get() = mutableShowCancelDialog as LiveData<Boolean>
    /**
     * The domain starts as the direct-entry string resource and changes only through
     * setEmailDomain.
     */
    val mutableEmailDomain = MutableLiveData(resourceProvider.getString(R.string.email_select_direct))
    val emailDomain get() = mutableEmailDomain as LiveData<String>

    // field
    val body = MutableLiveData<String>()
    /**
     * Indexes into categories, where 0 is the placeholder, so server item i sits at index i + 1.
     */
    val categoryIndex = MutableLiveData<Int>()
    /**
     * Index 0 is the subcategory placeholder, and onSubmitClick treats 0 as no selection.
     */
    val subCategoryIndex = MutableLiveData<Int>()
    val title = MutableLiveData<String>()
    val email = MutableLiveData<String>()

    // 개인정보 수집 및 이용 동의
    val personalInfoAgreed = mutableStateOf<Boolean>(false)
    fun setPersonalInfoAgreed(agreed: Boolean) {
        personalInfoAgreed.value = agreed
    }

    fun onPersonalInfoAgreeChanged(agreed: Boolean) {
        setPersonalInfoAgreed(agreed)
    }

    val snackBarState = SnackBarState(4000L) // 4초

    // category
    private val mutableCategories = MutableLiveData<List<QuestionCategoryInfo>>()
    val categories get() = mutableCategories as LiveData<List<QuestionCategoryInfo>>

    /**
     * The error handler is empty, so a failed load leaves categories unchanged. The placeholder
     * has id -1 and an empty subcategory list. For example, a server result [A, B] becomes
     * [placeholder, A, B], and categoryIndex 2 selects B.
     */
    fun loadCategories() {
        disposables.add(
            userRepository.getFollowingUsers2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSingle({ categoryInfoList ->
                    categoryInfoList.toMutableList().also {
                        it.add(
                            0,
                            QuestionCategoryInfo(
                                -1,
                                resourceProvider.getString(R.string.question_category_select),
                                arrayListOf(),
                            ),
                        )
                    }.also {
                        mutableCategories.value = it
                    }
                }, { }),
        )
    }

    // sub category
    val subCategories: LiveData<List<QuestionSubCategory>> by lazy {
        // This is lazy because selectedCategory is declared below it, and a plain initializer
        // would run before that property is assigned.
        selectedCategory.switchMap {
            val result = MutableLiveData<List<QuestionSubCategory>>()
            // The index is reset on every category change so that an index chosen under the old
            // category can't point into the new list.
            subCategoryIndex.value = 0
            // The placeholder with id -1 always comes first. If selectedCategory has no value, the
            // placeholder is the only entry.
            result.value = mutableListOf<QuestionSubCategory>().also {
                it.add(QuestionSubCategory(-1, resourceProvider.getString(R.string.question_subcategory_select)))
                selectedCategory.value?.let { selectedCategory ->
                    it.addAll(selectedCategory.subCategories)
                }
            }
            result
        }
    }

    // selected category
    val selectedCategory: LiveData<QuestionCategoryInfo> = categoryIndex.switchMap { index ->
        val result = MutableLiveData<QuestionCategoryInfo>()
        // This reads categories.value only when categoryIndex changes, so a later categories load
        // does not re-emit for the current index.
        result.value = categories.value?.let {
            it[index]
        }
        result
    }

    // submit request
    private val mutableSubmitRequest = MutableLiveData<QuestionRequest>()
    val submitRequest get() = mutableSubmitRequest as LiveData<QuestionRequest>

    // saving
    private val mutableSaving = MutableLiveData<Boolean>()
    val saving get() = mutableSaving as LiveData<Boolean>

    /**
     * Tells the screen which input the current errorMessage refers to.
     */
    enum class InputField {
        TITLE, CONTENTS, EMAIL
    }

    // input field 에러 메세지
    val mutableErrorMessage = MutableLiveData<String>()
    val errorMessage get() = mutableErrorMessage as LiveData<String>
    private val mutableInputField = MutableLiveData<InputField>()
    val inputField get() = mutableInputField as LiveData<InputField>

    // 문의 전송 중 동안 pending 상태
    private val isSubmitting = MutableStateFlow(false)

    // channel talk 사용자 정보
    private val mutableChannelTalkInfo = MutableLiveData<ChannelTalkInfo>()
    val channelTalkInfo get() = mutableChannelTalkInfo as LiveData<ChannelTalkInfo>

    // ChannelTalk 사용자 정보 로드 완료 이벤트
    private val mutableChannelTalkOpened = MutableLiveData<Unit>()
    val channelTalkOpened get() = mutableChannelTalkOpened as LiveData<Unit>

    // FAQ 화면 이동 이벤트
    private val mutableNavigateFaq = MutableLiveData<Unit>()
    val navigateFaq get() = mutableNavigateFaq as LiveData<Unit>

    // 이메일 도메인 선택 팝업 이벤트
    private val mutableShowTooltip = MutableLiveData<Unit>()
    val showTooltip get() = mutableShowTooltip as LiveData<Unit>

    fun onClickFaq() {
        mutableNavigateFaq.value = Unit
    }

    fun onClickEmailDomain() {
        mutableShowTooltip.value = Unit
    }

    fun openAgreeDialog() {
        mutableShowAgreeDialog.value = true
    }

    fun openCancelDialog() {
        mutableShowCancelDialog.value = true
    }

    /**
     * Reads the Compose state that setPersonalInfoAgreed writes.
     */
    fun isPersonalInfoAgreed() = personalInfoAgreed.value

    /**
     * channelTalkInfo is set before channelTalkOpened fires, so an observer of the event can
     * already read the info. On an exception the error is only logged and no event fires.
     */
    fun onClickChannelTalk() {
        viewModelScope.launch {
            try {
                val userInfo = getChannelTalkUserUseCase()
                // A null mobile number or birthday becomes an empty string.
                mutableChannelTalkInfo.value = ChannelTalkInfo(
                    memberId = userInfo.memberId,
                    nickName = userInfo.nickName,
                    registerType = userInfo.registerType ?: "",
                    email = userInfo.email,
                    mobileNumber = userInfo.mobileNumber ?: "",
                    birthday = userInfo.birthday ?: "",
                    name = userInfo.name,
                    gender = userInfo.gender,
                    birthYear = userInfo.birthYear,
                )
                // 이벤트 발행
                mutableChannelTalkOpened.value = Unit
            } catch (e: Exception) {
                Timber.e(e, "Failed to get ChannelTalk user info")
            }
        }
    }

    /**
     * Each check returns on its first failure, so only one error is published per click.
     */
    fun onSubmitClick() {
        // 입력값을 로그로 확인한다.
        Timber.d(
            "\ncategory = %s\nbody = %s\nemail = %s",
            categoryIndex.value, body.value, email.value
        )

        // The value sent as categoryId is the id of the selected subcategory, not of the top-level
        // category. For example, subCategoryIndex 2 gives subCategories[2].id, while 0 or no value
        // gives null.
        val category = subCategoryIndex.value
            ?.takeIf { it > 0 }
            ?.let { subCategories.value?.get(it)?.id }

        // Unlike the other checks, this one sets no inputField.
        if (category == null) {
            // 카테고리 선택하세요
            mutableErrorMessage.value = resourceProvider.getString(R.string.select_category)
            return
        }

        val inputTitle = title.value.orEmpty()
        if (inputTitle.isBlank()) {
            // 제목을 입력해주세요
            mutableErrorMessage.value = resourceProvider.getString(R.string.question_check_title)
            mutableInputField.value = InputField.TITLE
            return
        }

        val content = body.value.orEmpty()
        // Line breaks are removed because "." in a Java regex does not match line terminators by
        // default, so matches() would fail on a multi-line body.
        val strippedContent = content.replace("\n", "").replace("\r", "")

        val contentPattern = Pattern.compile(".*[a-zA-Z\u3131-\uD7A3]+.*")
        val contentMatcher = contentPattern.matcher(strippedContent)

        if (!contentMatcher.matches()) {
            // 내용을 입력해 주세요.
            mutableErrorMessage.value = resourceProvider.getString(R.string.msg_please_enter_contents)
            mutableInputField.value = InputField.CONTENTS
            return
        }

        val emailText = email.value.orEmpty()
        // Validation uses the trimmed text, while the request below carries emailText as entered.
        val emailValidatorResult = UserValidator2.validateEmail(emailText.trim())

        if (emailValidatorResult is UserValidator2.ValidationResult.Failure) {
            // When the failure has no message, errorMessage keeps its previous value and only
            // inputField changes.
            emailValidatorResult.message?.let {
                mutableErrorMessage.value = it
            }
            mutableInputField.value = InputField.EMAIL
            return
        }

        // 재확인 (방어로직)
        if (!isPersonalInfoAgreed()) {
            // No request is stored, so a later submitQuestion still has nothing new to send.
            snackBarState.show(viewModelScope)
            return
        }

        // success!
        mutableSubmitRequest.value = QuestionRequest(
            title = inputTitle,
            body = content,
            categoryId = category,
            email = emailText,
            deviceInfo = applicationUtil.deviceInfo(),
            isPersonalInfoAgreed = isPersonalInfoAgreed(),
        )
    }

    /**
     * The flag is set on subscribe and cleared on terminate, so taps during a running call return
     * early. saving becomes true on success and false on failure. If submitRequest has no value,
     * nothing is sent.
     */
    fun submitQuestion() {
        // 네트워크 통신 중에는 모든 요청을 무시
        if (isSubmitting.value) {
            return
        }

        // 문의 등록 (api 호출)
        mutableSubmitRequest.value?.let { request ->

            disposables.add(
            userRepository.postQuestion(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                // 전송 버튼을 클릭 중 pending 상태
                .doOnSubscribe { isSubmitting.update { true } }
                .doOnTerminate { isSubmitting.update { false } }
                .subscribeCompletable(
                    onSuccess = {
                        mutableSaving.value = true
                    },
                    onFailure = {
                        mutableSaving.value = false
                    }
                )
            )
        }
    }

    /**
     * Replaces the initial direct-entry value with the chosen domain.
     */
    fun setEmailDomain(domain: String) {
        mutableEmailDomain.value = domain
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the subscriptions added in loadCategories and submitQuestion.
        disposables.clear()
    }
}
