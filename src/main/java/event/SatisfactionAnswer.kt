/*
 * Holds one survey answer's point and text; the companion maps point codes to Korean satisfaction
 * labels.
 */
package event

/**
 * 문항별 답변
 */
data class SatisfactionAnswer(
    val point:Int,
    val content: String
):Answer(){
    companion object AnswerLabels {
        /**
         * Accepts 1 to 6 and -1; any other point throws IllegalStateException with an empty
         * message.
         */
        fun getLabel(point:Int):String = when(point){
            1 -> "매우 만족"
            2 -> "대체로 만족"
            3 -> "약간 만족"
            4 -> "약간 불만족"
            5 -> "대체로 불만족"
            6 -> "매우 불만족"
            -1 -> "해당 사항 없음"
            else -> throw IllegalStateException("")
        }
    }
}
