/*
 * Holds a product summary read by Gson through the SerializedName keys and turns it into the
 * ProductSummary entity. The companion toModel reads each field through its getter. It converts
 * the nested popular product, the category rankings and both certification lists element by
 * element, then passes everything to one ProductSummary constructor call. No state is shared and
 * no call order is needed.
 */
package app.dto3

import app.goods.entity.CommonEntity as ProductSummary
import com.google.gson.annotations.SerializedName
import ranking.RankingByPopularProductDto

/**
 * Only popularProduct and rankings are declared nullable; toModel handles those two with safe
 * calls.
 */
data class CommonDto(
    @SerializedName("avg_ratings")
    val averageRating: Double,
    @SerializedName("review_count")
    val reviewCount: Int,
    @SerializedName("popular_product")
    val popularProduct: RankingByPopularProductDto?,
    @SerializedName("rankings")
    val rankings: List<RankingByCategoryDto>?,
    @SerializedName("device_products")
    val deviceCertification: List<CertificationDto>,
    @SerializedName("tool_products")
    val toolCertification: List<CertificationDto>
) {
    fun getAverageRatingValue() = averageRating
    fun getReviewCountValue() = reviewCount
    fun getPopularProductInfo() = popularProduct
    fun getRankingList() = rankings
    fun getDeviceProductList() = deviceCertification
    fun getToolProductList() = toolCertification

    data class CertificationDto(
        @SerializedName("id")
        val productId: Int,
        @SerializedName("name")
        val productName: String,
        @SerializedName("is_kc_certified")
        val isKcCertified: Boolean,
        @SerializedName("is_medical_device")
        val isMedicalDevice: Boolean
    ) {
        fun getId() = productId
        fun getName() = productName
        fun getKcCertifiedFlag() = isKcCertified
        fun getMedicalDeviceFlag() = isMedicalDevice

        /**
         * Copies the four fields one to one into CertificationEntity, with no checks or changes.
         */
        fun toModel(): ProductSummary.CertificationEntity {
            return ProductSummary.CertificationEntity(
                productId = getId(),
                productName = getName(),
                isKcCertified = getKcCertifiedFlag(),
                isMedicalDevice = getMedicalDeviceFlag()
            )
        }
    }

    companion object {
        /**
         * Because this extension is declared in the companion object, callers need the companion
         * in scope as a receiver before they can call dto.toModel().
         */
        fun CommonDto.toModel(): ProductSummary {
            val averageRating = getAverageRatingValue()
            val reviewCount = getReviewCountValue()
            // A null popular product stays null in the entity.
            val popularProduct = getPopularProductInfo()?.toEntity()
            // A null rankings list becomes an empty list through orEmpty, so rankings = null gives
            // rankingByCategoryEntityList = [].
            val rankingByCategory = getRankingList()?.map { it.toDomain() }.orEmpty()
            val deviceCertification = getDeviceProductList().map { it.toModel() }
            val toolCertification = getToolProductList().map { it.toModel() }

            return ProductSummary(
                averageRating = averageRating,
                reviewCount = reviewCount,
                popularProduct = popularProduct,
                rankingByCategoryEntityList = rankingByCategory,
                deviceCertification = deviceCertification,
                toolCertification = toolCertification,
            )
        }
    }
}
