/*
 * Maps the imported DrariDexGoods model to the app's DrariDexGoods, building SaleGoods from
 * goodsItem with containSoldOut (default false) and copying point as is.
 */
package app.draridex

import app.shopping.model.SaleGoods
import shopping.point.model.DrariDexGoods as DrariDexGoodsModel

fun DrariDexGoodsModel.toDrariDexGoods(
    containSoldOut: Boolean = false
) = DrariDexGoods(
    goods = SaleGoods.create(
        goodsItem = this.goodsItem,
        containSoldOut = containSoldOut
    ),
    point = this.point
)
