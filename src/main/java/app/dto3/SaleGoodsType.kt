package app.dto3

import app.goods.entity.GoodsType

/** Goods kind as the server sends it; [toDomain] maps it to [GoodsType]. */
enum class SaleGoodsType {
    NORMAL,
    SAMPLE,
    TARGET,
    GROUP;

    fun toDomain(): GoodsType = when (this) {
        NORMAL -> GoodsType.NORMAL
        SAMPLE -> GoodsType.SAMPLE
        TARGET -> GoodsType.TARGET
        GROUP -> GoodsType.GROUP
    }
}
