/*
 * Wraps a product summary in a SampleGoodsProduct whose satisfy stays null.
 */
package app.sample.model

import app.goods.entity.ProductSummaryEntity

fun ProductSummaryEntity.toSampleGoodsProduct() = SampleGoodsProduct(this)
