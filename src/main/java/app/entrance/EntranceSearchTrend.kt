package app.entrance

/**
 * 검색 트렌드 키워드
 *
 * @property classification 분류
 * @property keywords 키워드 목록
 */
data class EntranceSearchTrend(
    val classification: String,
    val keywords: List<Keyword>,
) {
    /**
     * 개별 키워드 정보
     *
     * @property rank 순위
     * @property keyword 키워드 텍스트
     * @property landingLink 랜딩 링크
     */
    data class Keyword(
        val rank: Int,
        val keyword: String,
        val landingLink: String,
    )
}
