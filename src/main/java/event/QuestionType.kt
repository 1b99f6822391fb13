package event

/** Kind of an ad event survey question; types the app can't show are NOT_SUPPORTED. */
enum class QuestionType {
    SUBJECTIVE,
    SATISFACTION_SIX_GRADE,
    NOT_SUPPORTED,
}
