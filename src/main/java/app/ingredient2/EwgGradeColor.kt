package app.ingredient2

/**
 * 성분 EWG 등급
 */
enum class EwgGradeColor {
    NONE,   // 등급 없음
    GREEN,  // 1-2
    YELLOW, // 3-6
    RED;    // 7-10

    companion object {
        /**
         * EWG Label 문자열을 EwgGradeColor로 변환
         * '_' 또는 '-'로 구분된 숫자 중 최댓값으로 등급을 정한다
         */
        fun String?.toGrade(): EwgGradeColor? {
            // Null or blank input maps to NONE, never null.
            if (isNullOrBlank()) return NONE

            // For "3_7", parts are 3 and 7, so the maximum is 7, giving RED. A non-numeric part
            // throws NumberFormatException.
            val maxScore = parseMaxScore(this)

            return when (maxScore) {
                in 1..2 -> GREEN
                in 3..6 -> YELLOW
                in 7..10 -> RED
                else -> NONE
            }
        }

        private fun parseMaxScore(label: String): Int {
            val parts = label.split(Regex("[_-]"))
            return checkNotNull(parts.maxOfOrNull { it.toInt() })
        }
    }
}
