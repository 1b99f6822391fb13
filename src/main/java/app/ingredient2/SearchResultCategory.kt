package app.ingredient2

/**
 * 검색 결과 카테고리
 */
data class SearchResultCategory(
    val chipName: String,
    val name: String,
    val code: String,
    val depth: Int,
    val child: List<SearchResultCategory> = emptyList(),
)
