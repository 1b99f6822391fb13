/*
 * Turns one product's satisfaction choice into a request entry that carries only the product's id.
 */
package app.sample.dto

import app.velrara.SampleGoodsProductEntity

fun SampleGoodsProductEntity.toWriteProductDto(): SampleGoodsReviewWriteRequestDto.ProductDto =
    SampleGoodsReviewWriteRequestDto.ProductDto(
        productId = product.id,
        satisfaction = satisfaction
    )
