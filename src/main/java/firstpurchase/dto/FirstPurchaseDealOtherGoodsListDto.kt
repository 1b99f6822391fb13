package firstpurchase.dto

import app.deal.FirstPurchaseDealOtherGoodsListEntity
import app.deal4.SaleGoodsDto
import com.google.gson.annotations.SerializedName

/**
 * Each goods_list item is converted through SaleGoodsDto.toEntity, keeping list order.
 */
data class FirstPurchaseDealOtherGoodsListDto(
    @SerializedName("link")
    val deepLink: String,
    @SerializedName("goods_list")
    val goodsList: List<SaleGoodsDto>,
) {

    /**
     * Data Entity Domain Mapper
     */
    fun toDomainModel() = FirstPurchaseDealOtherGoodsListEntity(
        link = deepLink,
        goodsList = goodsList.map { SaleGoodsDto.toEntity(it) }
    )
}
