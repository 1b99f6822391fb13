package review2

/**
 * The same topic fields, flattened and paired with a category ID, a free-form type string and a
 * review count.
 */
data class RalreVelFilterEntity(
    val ralreVelId: Int, // 리뷰 토픽 ID
    val ralreVelName: String, // 리뷰 토픽 명칭
    val ralreVelSentence: String, // 리뷰 토픽 문장
    val categoryId: Int, // 카테고리 ID
    val type: String,
    val reviewCount: Int // 리뷰 수
)
