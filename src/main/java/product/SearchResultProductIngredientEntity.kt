package product

/**
 * 검색한 제품의 성분 데이터
 */
data class SearchResultProductIngredientEntity(
    val name: String,
    val isMatch: Boolean
)
