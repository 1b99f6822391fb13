package app.model2

import app.ranking.RankingCategoryEntity

/**
 * Depth-first pre-order, so each parent comes before its descendants. findHeaderAfter relies on this
 * order.
 */
fun List<RankingCategory>.flatten(): List<RankingCategory> {
    val flatList = mutableListOf<RankingCategory>()
    for (category in this) {
        flatList.add(category)
        flatList.addAll(category.subCategories.flatten())
    }
    return flatList
}

fun RankingCategoryEntity.AttributeEntity.toAttribute() =
    RankingCategory.Attribute(
        rankingId = rankingId,
        name = name,
        attributeId = attributeId,
        depth = depth,
    )

fun RankingCategoryEntity.toRankingCategory(isHeader: Boolean): RankingCategory {
    // Header status is decided per sibling group. If any child has children of its own, every
    // child in the group is marked as a header.
    val isHeaderForChildren = subCategories.any {
        it.subCategories.isNotEmpty()
    }

    return RankingCategory(
        rankingId = rankingId,
        name = name,
        depth = depth,
        categoryId = categoryId,
        categoryCode = categoryCode,
        subCategories = subCategories.map { it.toRankingCategory(isHeaderForChildren) },
        attributes = attributes.map { it.toAttribute() },
        isHeader = isHeader,
    )
}

/**
 * Throws NoSuchElementException when the list holds no leaf, including when it is empty.
 */
fun List<RankingCategory>.findFirstLeaf(): RankingCategory {
    return first { it.isLeaf }
}

// Nearest header at or before the given category.
fun List<RankingCategory>.findHeaderAfter(category: RankingCategory): RankingCategory {
    // An absent category gives index -1, so take(0) is empty and last throws. It also throws when
    // no header precedes the category.
    val list = take(indexOf(category) + 1)
    return list.last { it.isHeader }
}

// Looks up by the first id, then by the second, and falls back to the first leaf.
fun List<RankingCategory>.findCategory(categoryId: Int?, attributeId: Int? = null): RankingCategory {
    // A categoryId match wins over an attributeId match. Matching checks both rankingId and the
    // attributes' rankingIds.
    return firstOrNull { category ->
        categoryId != null && (category.rankingId == categoryId ||
                category.attributes.any { it.rankingId == categoryId })
    } ?: firstOrNull { category ->
        attributeId != null && (category.rankingId == attributeId ||
                category.attributes.any { it.rankingId == attributeId })
    } ?: findFirstLeaf()
}
