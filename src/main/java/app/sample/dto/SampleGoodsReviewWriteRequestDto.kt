/*
 * Request body for submitting reviews, with one entry per product under by_product.
 */
package app.sample.dto

import com.google.gson.annotations.SerializedName

data class SampleGoodsReviewWriteRequestDto(
    @SerializedName("by_product") val products: List<ProductDto>
) {
    /**
     * The satisfaction flag is sent under satisfaction_yn.
     */
    data class ProductDto(
        @SerializedName("product_id") val productId: Int,
        @SerializedName("satisfaction_yn") val satisfaction: Boolean
    )
}
