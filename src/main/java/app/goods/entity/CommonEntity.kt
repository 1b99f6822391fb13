package app.goods.entity

/**
 * 공통 정보 entity
 */
data class CommonEntity(
    /** 평균 평점 */
    private val averageRating: Double,
    /** 리뷰 갯수 */
    private val reviewCount: Int,
    /** 가장 인기있는 상품 정보 */
    private val popularProduct: RankingByPopularProductEntity?,
    /** 카테고리별 순위 */
    private val rankingByCategoryEntityList: List<RankingByCategoryEntity>,
    /** 기기 인증 */
    private val deviceCertification: List<CertificationEntity>,
    /** 도구 인증 */
    private val toolCertification: List<CertificationEntity>,
) {

    /**
     * 인증 정보 entity
     */
    data class CertificationEntity constructor(
        /** ID */
        private val productId: Int,
        /** 상품 이름 */
        private val productName: String,
        /** KC 인증 여부 */
        private val isKcCertified: Boolean,
        /** 의료기기 여부 */
        private val isMedicalDevice: Boolean,
    ) {
        /** ID */
        val productIdValue get() = productId

        /** 상품 이름 */
        val productNameValue get() = productName

        /** KC 인증 여부 */
        val isKcCertifiedValue get() = isKcCertified

        /** 의료기기 여부 */
        val isMedicalDeviceValue get() = isMedicalDevice
    }

    /** 평균 평점 */
    val averageRatingValue get() = averageRating

    /** 리뷰 갯수 */
    val reviewCountValue get() = reviewCount

    /** 가장 인기있는 상품 정보 */
    val popularProductValue get() = popularProduct

    /** 카테고리별 순위 */
    val rankingByCategoryValue get() = rankingByCategoryEntityList

    /** 기기 인증 */
    val deviceCertificationValue get() = deviceCertification

    /** 도구 인증 */
    val toolCertificationValue get() = toolCertification
}
