package app.domain

/**
 * A yes/no survey answer; value is what UserEntity.baby stores.
 */
enum class SurveyAnswer(val value: Int) {
    ANSWER_NO(0),
    ANSWER_YES(1),
}
