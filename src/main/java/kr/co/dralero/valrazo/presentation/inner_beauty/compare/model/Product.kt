package kr.co.dralero.valrazo.presentation.inner_beauty.compare.model

import app.compare.model.Brand
import app.compare.model.ProductStats

/**
 * A compared product as the compare screen shows it. hasGoods is set when it is sold as more than
 * one goods; stats is its first goods, null when it is sold as none.
 */
data class Product(
    val id: Int,
    val name: String,
    val brand: Brand,
    val hasGoods: Boolean,
    val stats: ProductStats?
)
