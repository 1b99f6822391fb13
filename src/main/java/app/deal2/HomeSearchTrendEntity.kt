package app.deal2

/**
 * 검색 트렌드 아이템
 * keyword, classification, landingLink
 */
data class HomeSearchTrendEntity(
    val keyword: String,
    val classification: String,
    val landingLink: String
)
