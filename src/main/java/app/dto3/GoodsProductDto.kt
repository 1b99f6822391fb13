package app.dto3

import app.dto3.ProductSummary.Companion.toDomain
import com.google.gson.annotations.SerializedName

data class GoodsProductDto(
    @SerializedName("product") val product: ProductSummary,
    @SerializedName("need_review") val needReview: Boolean
) {
  companion object {
    fun GoodsProductDto.toDomain() = app.goods.entity.GoodsProduct(
        product = product.toDomain(),
        isNeedReview = needReview
    )
  }
}
