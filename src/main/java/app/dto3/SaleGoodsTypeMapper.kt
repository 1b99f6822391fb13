package app.dto3

import app.goods.entity.GoodsType

object SaleGoodsTypeMapper {
    /** A missing type is a normal goods item. */
    fun toDomain(type: SaleGoodsType?): GoodsType = type?.toDomain() ?: GoodsType.NORMAL
}
