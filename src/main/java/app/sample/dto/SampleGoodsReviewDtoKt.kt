/*
 * Rebuilds the parsed review summary as domain entities from the bottom up. Each product review
 * maps its nested product, and the root maps the aggregations and every product review, copying
 * values unchanged.
 */
package app.sample.dto

import app.velrara.SampleGoodsReviewEntity

/**
 * The DTO's reviewCount passes on unchanged.
 */
fun SampleGoodsReviewDto.AggregationsDto.toAggregationsDomain(): SampleGoodsReviewEntity.AggregationsEntity =
    SampleGoodsReviewEntity.AggregationsEntity(
        satisfactionRatio = satisfactionRatio,
        reviewCount = reviewCount,
        display = display
    )

fun SampleGoodsReviewDto.ProductDto.toProductDomain(): SampleGoodsReviewEntity.ProductEntity =
    SampleGoodsReviewEntity.ProductEntity(
        id = id,
        name = name,
        imageUrl = imageUrl
    )

fun SampleGoodsReviewDto.ProductReviewDto.toProductReviewDomain(): SampleGoodsReviewEntity.ProductReviewEntity =
    SampleGoodsReviewEntity.ProductReviewEntity(
        product = product.toProductDomain(),
        satisfactionRatio = satisfactionRatio,
        display = display
    )

/**
 * Review order is kept because map preserves list order, and an empty reviews list gives an empty
 * products list.
 */
fun SampleGoodsReviewDto.toSampleGoodsReviewDomain(): SampleGoodsReviewEntity =
    SampleGoodsReviewEntity(
        aggregations = aggregations.toAggregationsDomain(),
        products = products.map { it.toProductReviewDomain() }
    )
