/*
 * Drives an ad survey screen: loadSurvey fetches the survey for adId, fills items with its
 * questions and keeps a parallel answers list with one slot per question. The screen writes
 * answers through updateAnswer. validateAnswers then puts each question's error message into items
 * and, when none fail, checks missionEndDate before calling submit. Both requests show loading
 * from subscribe until they finish. Server failures become screen errors by reading a code from
 * the body of a 409 response.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParseException
import dagger.hilt.android.lifecycle.HiltViewModel
import event.AdEventSurveyResponse
import event.AdSurvey
import event.Answer
import event.AnswerRequest
import event.QuestionType
import event.SubjectiveAnswer
import event.SurveyQuestion
import kr.co.dralero.valrazo.presentation.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import kr.co.dralero.valrazo.presentation.retrofit.subscribeCompletable as completableFromViewModel
import kr.co.dralero.valrazo.presentation.retrofit.subscribeWithCallbacks as fromViewModel
import kr.co.dralero.valrazo.presentation.util.StringProvider
import kr.co.dralero.valrazo.presentation.util.Validator
import app.event.repository.EventRepository
import app.api.response.BaseResponse
import retrofit2.HttpException
import app.screen.MviBaseViewModel as BaseViewModel
import java.util.Date
import kotlin.properties.Delegates

@HiltViewModel
class AdSurveyViewModel @javax.inject.Inject constructor(
    private val eventRepository: EventRepository,
    private val resourceProvider: StringProvider,
) : BaseViewModel() {
    private val _items = MutableLiveData<List<SurveyQuestion>>()
    val items: LiveData<List<SurveyQuestion>> = _items
    private val _submitted = MutableLiveData<Boolean>()
    val submitted: LiveData<Boolean> = _submitted
    /**
     * Reading this before it is set throws. It is set only in onSurveyLoaded, together with items,
     * so validateAnswers, which returns early without items, reads it only after a load.
     */
    var missionEndDate: Date by Delegates.notNull()
    /**
     * Must be set before loadSurvey or submit, since both pass it to the repository.
     */
    var adId: Int by Delegates.notNull()
    /**
     * Holds one entry per loaded question, in the same order. Before any load it is empty.
     */
    private var answers = listOf<Answer?>()
    fun getAnswers(): List<Answer?> = answers

    fun updateAnswer(
        index: Int,
        answer: Answer?,
    ) {
        // Only replaces an existing slot, because mapIndexed keeps the size. An index outside the
        // list, or any call before the survey loads, leaves the answers unchanged.
        answers = answers.mapIndexed { idx, originValue -> if (idx == index) answer else originValue }
    }

    fun loadSurvey() {
        eventRepository
            .fetchEventCategories(adId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::onLoadSurveyNext)
            .doFinally(::onLoadSurveyFinally)
            .fromViewModel({ onSurveyLoaded(it) }, { onLoadSurveyError(it) })
            .addTo(disposables)
    }

    private fun onLoadSurveyNext(disposable: Disposable) {
        beginLoading()
    }

    private fun onLoadSurveyFinally() {
        endLoading()
    }

    private fun onSurveyLoaded(response: BaseResponse<AdEventSurveyResponse>) {
        // A response without data throws here, inside the success callback.
        val survey = response.data?.toModel() ?: throw IllegalStateException("Required value was null.")
        if (survey.isAllUnsupported()) {
            emitError(SurveyUnsupportedState())
        } else {
            // Answers already stored on the survey are kept. Otherwise there is one null per
            // question, e.g. three questions give [null, null, null], which validation reports as
            // required.
            answers = survey.answers ?: survey.questions.map { null }
            missionEndDate = survey.missionEndDate
            _items.value = survey.questions
        }
    }

    private fun onLoadSurveyError(throwable: Throwable) {
        // A null code, from any non-409 failure or an unreadable body, falls through to
        // GenericError.
        val errorCode = throwable.getErrorCode()
        if (errorCode == ERROR_CODE_SURVEY_CLOSED) {
            emitError(SurveyClosedState())
        } else {
            emitError(GenericError())
        }
    }

    // The error code comes from the JSON body of a 409 response.
    private fun Throwable.getErrorCode(): Int? {
        if (this is HttpException && code() == 409) {
            return response()
                ?.errorBody()
                ?.string()
                ?.let { try { Gson().fromJson(it, BaseResponse::class.java) } catch (ex: JsonParseException) { null } }
                ?.meta
                ?.code
        }
        return null
    }

    // True when any question has an unsupported type.
    fun AdSurvey.isAllUnsupported(): Boolean {
        val questionList = questions

        return questionList.any { it.type == QuestionType.NOT_SUPPORTED }
    }

    /**
     * Only a missing answer or a subjective one can fail. Any other answer type passes with null.
     */
    fun getValidationMessage(answer: Answer?): String? = when (answer) {
        null -> resourceProvider.getString(R.string.adsurvey_requirerule)
        is SubjectiveAnswer -> validateText(answer)
        else -> null
    }

    fun validateText(answer: SubjectiveAnswer?): String? {
        val value = answer?.content
        val rules =
            listOf(
                Validator.NotBlankRule(resourceProvider.getString(R.string.adsurvey_requirerule)),
                Validator.MaxLengthRule(
                    5000,
                    resourceProvider.getString(R.string.adsurvey_maxlength).format(5000),
                ),
            )

        // A Failure yields its message. Any other result counts as valid and gives null.
        return Validator.validate(value, rules).let {
            when (it) {
                is Validator.Result.Failure -> it.message
                else -> null
            }
        }
    }

    fun validateAnswers() {
        val list = _items.value ?: return
        var containsError = false
        val updatedQuestions =
            list.mapIndexed { index, question ->
                val errorMessage = getValidationMessage(answers[index])
                if (errorMessage != null) {
                    containsError = errorMessage.isNotEmpty()
                }

                // The message, or null to clear an earlier one, is stored on a copy, and the new
                // list is posted to items.
                question.copy(errorMessage = errorMessage)
            }

        _items.value = updatedQuestions

        if (containsError.not()) {
            // Even when every answer is valid, a past end date stops submission with
            // SurveyExpiredState.
            if (missionEndDate.before(Date())) {
                emitError(SurveyExpiredState())
            } else {
                submit()
            }
        }
    }

    fun submit() {
        // Sends the questions last posted to items, which after validateAnswers carry their error
        // messages, together with a copy of the answers.
        val requestList = items.value ?: return

        eventRepository
            .submitAnswer(adId, AnswerRequest.of(requestList, answers.toList()))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::onSubmitNext)
            .doFinally(::onSubmitFinally)
            .completableFromViewModel({ onSubmitSucceeded() }, { onSubmitError(it) })
            .addTo(disposables)
    }

    private fun onSubmitNext(disposable: Disposable) {
        beginLoading()
    }

    private fun onSubmitFinally() {
        endLoading()
    }

    private fun onSubmitSucceeded() {
        _submitted.value = true
    }

    private fun onSubmitError(throwable: Throwable) {
        when (throwable.getErrorCode()) {
            ERROR_CODE_SURVEY_CLOSED -> emitError(SurveyClosedState())
            // A repeated submission is shown with the same state as an expired survey.
            ERROR_CODE_ALREADY_SUBMITTED -> emitError(SurveyExpiredState())
            else -> emitError(GenericError())
        }
    }

    companion object {
        /**
         * Compared with meta.code from a 409 body. ALREADY_SUBMITTED is checked only after submit,
         * while SURVEY_CLOSED is checked after both load and submit.
         */
        const val ERROR_CODE_ALREADY_SUBMITTED = 70002
        const val ERROR_CODE_SURVEY_CLOSED = 70000
    }

    class SurveyUnsupportedState : ViewError()

    class SurveyClosedState : ViewError()

    class SurveyExpiredState : ViewError()
}
