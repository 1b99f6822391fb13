/*
 * Describes the JSON of a review summary: overall aggregations plus one entry per reviewed
 * product, each nesting that product's id, name and image.
 */
package app.sample.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON key reviews is read into the property products.
 */
data class SampleGoodsReviewDto(
    @SerializedName("aggregations") val aggregations: AggregationsDto,
    @SerializedName("reviews") val products: List<ProductReviewDto>
) {
    /**
     * The reviewer_count key fills reviewCount.
     */
    data class AggregationsDto(
        @SerializedName("satisfaction_ratio") val satisfactionRatio: Int,
        @SerializedName("reviewer_count") val reviewCount: Int,
        @SerializedName("display") val display: Boolean
    )

    data class ProductReviewDto(
        @SerializedName("product") val product: ProductDto,
        @SerializedName("satisfaction_ratio") val satisfactionRatio: Int,
        @SerializedName("display") val display: Boolean
    )

    data class ProductDto(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("image_url") val imageUrl: String
    )
}
