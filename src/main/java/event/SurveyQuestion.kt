/*
 * Describes one survey question and builds answer options for six-grade satisfaction questions.
 * Each read of choices creates a fresh list ordered from 6 down to 1, labelled via
 * SatisfactionAnswer.getLabel, plus -1 when the config allows it.
 */
package event

data class SurveyQuestion(
    val index: Int,
    val type: QuestionType,
    val question: String,
    val typeConfig: QuestionTypeConfig? = null,
    val errorMessage: String? = null // 問題的錯誤訊息
) {

    /**
     * 選項
     */
    val choices: List<SatisfactionAnswer>
        get() {
            // Any other type throws IllegalStateException, so callers must check type before
            // reading choices.
            if (type != QuestionType.SATISFACTION_SIX_GRADE) {
                throw IllegalStateException("question type is not objective.")
            }
            val answers = arrayListOf(
                createOption(6),
                createOption(5),
                createOption(4),
                createOption(3),
                createOption(2),
                createOption(1)
            )

            // Extra "no answer" option, enabled by the question's type config
            if (typeConfig != null && typeConfig is AdEventViewModel && typeConfig.hasNoneOption) {
                answers.add(createOption(-1))
            }

            return answers
        }

    private companion object {
        private fun createOption(number: Int): SatisfactionAnswer {
            return SatisfactionAnswer(number, SatisfactionAnswer.getLabel(number))
        }
    }
}
