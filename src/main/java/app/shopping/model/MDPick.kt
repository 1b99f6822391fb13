package app.shopping.model

import app.draridex.DrariDexGoods

/**
 * A pick entry whose goods are wrapped as DrariDexGoods with a gift index.
 */
data class MDPick(
    val pickId: Int,
    val title: String,
    val subTitle: String,
    val pointGoods: DrariDexGoods,
)
