/*
 * Converts the section entity, turning each goods entry into DrariDexGoods whose points come from
 * goodsPointsMap by the entry's index, falling back to 0, as with the default empty map.
 */
package app.sample.model

import app.velrara.VelraRaSectionContentsEntity
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods

fun VelraRaSectionContentsEntity.toVelraRaSectionContents(
    goodsPointsMap: Map<Int, Int> = emptyMap(),
): VelraRaSectionContents {
    return VelraRaSectionContents(
        coverThumbnail = coverThumbnail,
        contentsImages = contentsImages,
        sampleGoods = SaleGoods.fromEntity(sampleGoods),
        goodsList = goodsList.map { DrariDexGoods(SaleGoods.fromEntity(it), goodsPointsMap[it.index] ?: 0) }
    )
}
