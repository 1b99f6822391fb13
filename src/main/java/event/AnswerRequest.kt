package event

import com.google.gson.annotations.SerializedName
import event.AdEventSurveyResponse.AnswerResponse

/** Body of the survey-answers post: one entry per answered question, in the shape the survey returns answers in. */
data class AnswerRequest(
    @field:SerializedName("answers")
    val answers: List<AnswerResponse>
) {
    companion object {
        /** Pairs each question with the answer at its position; unanswered questions are left out. */
        fun of(questions: List<SurveyQuestion>, answers: List<Answer?>): AnswerRequest =
            AnswerRequest(questions.mapIndexedNotNull { i, question ->
                when (val answer = answers.getOrNull(i)) {
                    is SubjectiveAnswer -> AnswerResponse(question.index, question.type, AnswerResponse.Answer(answer.content, null))
                    is SatisfactionAnswer -> AnswerResponse(question.index, question.type, AnswerResponse.Answer(null, answer.point))
                    null -> null
                }
            })
    }
}
