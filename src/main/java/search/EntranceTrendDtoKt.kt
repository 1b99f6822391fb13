/*
 * Converts a trend response into the domain entity, converting every goods item in order.
 */
package search

import product.EntranceTrendEntity as EntranceTrend

fun EntranceTrendDto.toDomain() = EntranceTrend(
    time,
    goodsList.map { it.toDomainProduct() }
)
