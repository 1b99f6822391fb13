package firstpurchase.dto

import app.deal.FirstPurchaseDealOtherGoodsListEntity
import app.deal4.SaleGoodsDto
import app.deal4.SaleGoodsDto.SaleGoodsMapper.toSaleGoods
import com.google.gson.annotations.SerializedName

/**
 * Each goods_list item is converted through toSaleGoods, keeping list order.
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
        deepLink = deepLink,
        goodsList = goodsList.map { it.toSaleGoods() }
    )
}
