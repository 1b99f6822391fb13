package app.sample.model

import app.velrara.VelraRaSectionContentsEntity
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods.Companion.toSaleGoods

fun VelraRaSectionContentsEntity.toVelraRaSectionContents(
    goodsPointsMap: Map<Int, Int> = emptyMap(),
): VelraRaSectionContents {
    return VelraRaSectionContents(
        coverThumbnail = coverThumbnailEntity,
        contentsImages = contentsImagesList,
        sampleGoods = sampleGoodsItem.toSaleGoods(),
        goodsList = goodsListItems.map { DrariDexGoods(it.toSaleGoods(), goodsPointsMap[it.id] ?: 0) }
    )
}
