package shopping.model

import app.entity.DailySpecialsGoodsEntity
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods

/**
 * The index is passed to DrariDexGoods unchanged. The entity itself supplies no index.
 */
fun DailySpecialsGoodsEntity.toDailySpecialsGoods(index: Int): DailySpecialsGoods =
    DailySpecialsGoods(
        dailySpecialsId = dailySpecialsId,
        pointGoods = DrariDexGoods(
            goods = SaleGoods.fromEntity(goods),
            point = index,
        ),
        notificationReceiving = notificationReceiving,
    )
