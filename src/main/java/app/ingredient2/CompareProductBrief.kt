package app.ingredient2

/**
 * 비교 상품의 간단 정보
 */
data class CompareProductBrief(
    val id: Int,
    val name: String,
    val imageUrl: String,
    val brandName: String
)
