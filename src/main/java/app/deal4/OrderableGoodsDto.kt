/*
 * Gson model of one orderable goods item, with a companion extension that converts it to the
 * domain SaleGoodsEntity. Most fields copy across unchanged, while the nested stamp and the sale
 * goods type pass through their own domain mappers.
 */
package app.deal4

import app.dto3.SaleGoodsType
import app.dto3.SaleGoodsTypeMapper
import app.entity.SaleGoodsEntity
import com.google.gson.annotations.SerializedName

/**
 * The JSON id becomes index in the domain entity.
 */
data class OrderableGoodsDto(
  @SerializedName("id") val index: Int,
  @SerializedName("brand_name") val brandName: String,
  @SerializedName("name") val goodsName: String,
  @SerializedName("discount_rate") val discountRate: Int,
  @SerializedName("discount_price") val discountPrice: Int,
  @SerializedName("original_price") val originalPrice: Int,
  @SerializedName("image_url") val imageUrl: String,
  @SerializedName("is_soldout") val isSoldOut: Boolean,
  @SerializedName("badges") val badges: List<String>,
  @SerializedName("stamp") val stamp: PromotionStampDto?,
  @SerializedName("review_count") val reviewCount: Int,
  @SerializedName("avg_ratings") val averageRating: Float,
  @SerializedName("sale_goods_type") val goodsTypeDto: SaleGoodsType,
) {

  companion object Factory {
    fun OrderableGoodsDto.toDomainOrderableGoods() = SaleGoodsEntity(
      index = index,
      goodsName = goodsName,
      imageUrl = imageUrl,
      discountRate = discountRate,
      discountPrice = discountPrice,
      originalPrice = originalPrice,
      brandName = brandName,
      isSoldOut = isSoldOut,
      badges = badges,
      primaryBadges = emptyList(),
      secondaryBadges = emptyList(),
      stamp = stamp?.toDomain(),
      reviewCount = reviewCount,
      averageRating = averageRating,
      type = SaleGoodsTypeMapper.toDomain(goodsTypeDto)
    )
  }
}
