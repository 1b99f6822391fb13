package search

import app.product.EntranceTrend

fun EntranceTrendDto.toDomain() = EntranceTrend(
    time,
    goodsList.map { it.toDomainProduct() }
)
