/*
 * Copies code, name and rank from a CategoryRankEntity into a CategoryRank.
 */
package app.compare.model

import app.model3.CategoryRankEntity

fun CategoryRankEntity.toCategoryRank(): CategoryRank {
    return CategoryRank(
        categoryCode = this.categoryCode,
        name = this.name,
        rank = this.rank
    )
}
