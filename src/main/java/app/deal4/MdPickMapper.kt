package app.deal4

import app.entity.MDPickEntity

/**
 * subTitle is only renamed. saleGoods is converted through SaleGoodsDto.mapper.
 */
fun MDPickDto.toDomainMdPick() = MDPickEntity(
  pickId = pickId,
  title = title,
  subtitle = subTitle,
  saleGoods = SaleGoodsDto.mapper.toDomain(saleGoods)
)
