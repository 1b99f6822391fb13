package review

/**
 * data class for Review Highlight
 *
 * @property good : 리뷰의 good section 하이라이트
 * @property bad : 리뷰의 bad section 하이라이트
 */
data class ReviewHighlights(
    val good: List<List<Int>>?,
    val bad: List<List<Int>>?,
)
