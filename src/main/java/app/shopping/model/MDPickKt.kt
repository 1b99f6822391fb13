package app.shopping.model

import app.entity.MDPickEntity
import app.draridex.DrariDexGoods

/**
 * index is passed through as the point. Callers that leave it out get 0.
 */
internal fun MDPickEntity.toMDPick(index: Int = 0): MDPick {
    return MDPick(
        pickId = pickId,
        title = title,
        subTitle = subTitle,
        pointGoods = DrariDexGoods(
            goods = SaleGoods.fromEntity(saleGoodsEntity = saleGoods),
            point = index,
        )
    )
}
