/*
 * Copies both stat fields unchanged into the domain OrderableGoodsStatEntity.
 */
package app.deal4

import app.entity.OrderableGoodsStatEntity

fun OrderableGoodsStatDto.toDomainStat() = OrderableGoodsStatEntity(
  thumbnailImage = thumbnailImage,
  count = count,
)
