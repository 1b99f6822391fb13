package event

/**
 * 텍스트 답변(답변지의 형태일 때 → 텍스트 입력을 받을 때)
 */
data class SubjectiveAnswer(
    /**
     * 답변 텍스트
     */
    val content: String
) : Answer()
