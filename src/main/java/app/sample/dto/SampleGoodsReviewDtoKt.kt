package app.sample.dto

import app.velrara.GoodsReviewEntity

/**
 * The DTO's reviewCount becomes reviewerCount here, matching the reviewer_count JSON key.
 */
fun SampleGoodsReviewDto.AggregationsDto.toAggregationsDomain(): GoodsReviewEntity.AggregationsEntity =
    GoodsReviewEntity.AggregationsEntity(
        satisfactionRatio = satisfactionRatio,
        reviewerCount = reviewCount,
        display = display
    )

fun SampleGoodsReviewDto.ProductDto.toProductDomain(): GoodsReviewEntity.ProductEntity =
    GoodsReviewEntity.ProductEntity(
        id = id,
        name = name,
        imageUrl = imageUrl
    )

fun SampleGoodsReviewDto.ProductReviewDto.toProductReviewDomain(): GoodsReviewEntity.ProductReviewEntity =
    GoodsReviewEntity.ProductReviewEntity(
        product = product.toProductDomain(),
        satisfactionRatio = satisfactionRatio,
        display = display
    )

/**
 * Reviews keep their response order, and an empty reviews list gives an empty products list.
 */
fun SampleGoodsReviewDto.toSampleGoodsReviewDomain(): GoodsReviewEntity =
    GoodsReviewEntity(
        aggregations = aggregations.toAggregationsDomain(),
        products = products.map { it.toProductReviewDomain() }
    )
