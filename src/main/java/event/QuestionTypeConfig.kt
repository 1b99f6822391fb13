package event

/** Extra settings a survey question carries for its type. */
sealed class QuestionTypeConfig

/** Settings of a six-grade satisfaction question: whether it offers a "not applicable" choice. */
data class AdEventViewModel(val hasNoneOption: Boolean) : QuestionTypeConfig()
