/*
 * Holds a Gson-deserialized ad survey payload and turns it into an AdSurvey model. toModel
 * combines adId, the parsed mission end date, the question list from toQuestions and the answer
 * list from toAnswerItems. Each conversion reads only the deserialized fields, so they can run in
 * any order. Questions without a type become NOT_SUPPORTED, and only six-grade satisfaction
 * questions get a type config.
 */
package event

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class AdEventSurveyResponse(
    @field:SerializedName("ad_id")
    val adId: Int,
    @field:SerializedName("mission_end_datetime")
    val missionEndDateTime: String,
    @field:SerializedName("questions")
    val questions: List<QuestionResponse>,
    @field:SerializedName("answers")
    val answers: List<AnswerResponse>?
) {

    data class QuestionResponse(
        @field:SerializedName("index")
        val index: Int,

        @field:SerializedName("type")
        val type: QuestionType?,

        @field:SerializedName("question")
        val question: Question
    ) {
        data class Question(
            @field:SerializedName("value")
            val value: String,

            @field:SerializedName("is_not_applicable")
            val isNotApplicable: Boolean
        )

        // Only six-grade satisfaction questions carry extra logic
        fun toBaseActivity(): QuestionTypeConfig? {
            return if (type == QuestionType.SATISFACTION_SIX_GRADE) {
                AdEventViewModel(question.isNotApplicable)
            } else {
                null
            }
        }
    }

    data class AnswerResponse(
        @field:SerializedName("index")
        val index: Int,

        @field:SerializedName("type")
        val type: QuestionType?,

        @field:SerializedName("answer")
        val answer: Answer
    ) {
        data class Answer(
            @field:SerializedName("content")
            val content: String?,
            @field:SerializedName("point")
            val point: Int?
        )
    }

    /**
     * Parsed again on every read with the default locale; a null parse result falls back to the
     * current time, while a string that does not match the pattern makes parse throw.
     */
    val missionEndDate: Date
        get() {
            return SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.getDefault())
                .parse(missionEndDateTime) ?: Date()
        }

    fun toQuestions(): List<SurveyQuestion> {
        return questions.map {
            // A missing type maps to NOT_SUPPORTED so every question still appears.
            SurveyQuestion(
                index = it.index,
                type = it.type ?: QuestionType.NOT_SUPPORTED,
                question = it.question.value,
                typeConfig = it.toBaseActivity()
            )
        }
    }

    /**
     * Entries keep the order and count of answers, with null wherever the type is unsupported or
     * the needed field is missing, e.g. a SUBJECTIVE answer with null content yields null at that
     * position; the result is null when the response had no answers.
     */
    fun toAnswerItems(): List<Answer?>? {
        return answers?.map {
            when (it.type) {
                QuestionType.SUBJECTIVE -> {
                    SubjectiveAnswer(
                        content = it.answer.content ?: return@map null
                    )
                }
                QuestionType.SATISFACTION_SIX_GRADE -> {
                    // A point of 3 becomes SatisfactionAnswer(point = 3, content = getLabel(3)).
                    val point = it.answer.point ?: return@map null
                    SatisfactionAnswer(
                        point = point,
                        content = SatisfactionAnswer.getLabel(point)
                    )
                }
                else -> null
            }
        }
    }

    fun toModel(): AdSurvey {
        return AdSurvey(
            adId = adId,
            missionEndDate = missionEndDate,
            questions = toQuestions(),
            answers = toAnswerItems()
        )
    }

}
