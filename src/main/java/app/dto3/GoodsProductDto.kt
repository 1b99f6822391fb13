/*
 * Gson model pairing a product summary with a review flag; its companion extension turns it into
 * the domain GoodsProduct by converting the summary through ProductSummaryDto.convert.
 */
package app.dto3

import com.google.gson.annotations.SerializedName

data class GoodsProductDto(
    @SerializedName("product") val product: ProductSummaryDto,
    @SerializedName("need_review") val needReview: Boolean
) {
  companion object {
    fun GoodsProductDto.toDomain() = app.goods.entity.GoodsProduct(
        product = ProductSummaryDto.convert(product),
        isNeedReview = needReview
    )
  }
}
