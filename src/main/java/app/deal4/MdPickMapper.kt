package app.deal4

import app.deal4.SaleGoodsDto.SaleGoodsMapper.toSaleGoods
import app.entity.MDPickEntity

/**
 * subTitle is only renamed. saleGoods is converted through SaleGoodsDto.toSaleGoods.
 */
fun MDPickDto.toDomainMdPick() = MDPickEntity(
  pickId = pickId,
  title = title,
  subTitle = subTitle,
  saleGoods = saleGoods.toSaleGoods()
)
