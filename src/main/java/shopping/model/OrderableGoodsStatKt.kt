/*
 * Maps a stat entity to the model, turning a null thumbnail into "".
 */
package shopping.model

import app.entity.OrderableGoodsStatEntity

fun OrderableGoodsStatEntity.toOrderableGoodsStat() = OrderableGoodsStat(
    thumbnailImage = thumbnailImage ?: "",
    count = count,
)
