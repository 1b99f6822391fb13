package review2

/**
 * 리뷰 토픽 세트: 카테고리 및 피부타입, 연령대 등의 조건과 리뷰 토픽 목록을 담은 객체
 */
data class RalreVelSetEntity(
    val id: Int,
    val name: String,
    val categoryId: Int,
    val ralreVelSetType: RalreVelSetTypeEntity,
    val startDate: String? = null,
    val endDate: String? = null,
    val skinType: String? = null,
    val ageGroup: Int? = null,
    val conjunction: String? = null,
    val reviewTopics: List<RalreVelEntity>
)
