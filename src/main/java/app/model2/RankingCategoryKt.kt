package app.model2

import app.ranking.RankingCategoryEntity

/**
 * Depth-first pre-order, so each parent comes before its descendants. findHeader relies on this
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
        rankingId = rankingIdValue,
        name = nameText,
        attributeId = attributeIdValue,
        depth = depthValue,
    )

fun RankingCategoryEntity.toRankingCategory(isHeader: Boolean): RankingCategory {
    // Header status is decided per sibling group. If any child has children of its own, every
    // child in the group is marked as a header.
    val isHeaderForChildren = subCategoryList.any {
        it.subCategoryList.isNotEmpty()
    }

    return RankingCategory(
        rankingId = rankingIdValue,
        name = nameText,
        depth = depthValue,
        categoryId = categoryIdValue,
        categoryCode = categoryCodeText,
        subCategories = subCategoryList.map { it.toRankingCategory(isHeaderForChildren) },
        attributes = attributeList.map { it.toAttribute() },
        isHeader = isHeader,
    )
}

/**
 * Throws NoSuchElementException when the list holds no leaf, including when it is empty.
 */
fun findFirstLeaf(flatCategories: List<RankingCategory>): RankingCategory {
    return flatCategories.first { it.isLeaf }
}

// Nearest header at or before the given category.
fun findHeader(flatCategories: List<RankingCategory>, category: RankingCategory): RankingCategory {
    // An absent category gives index -1, so take(0) is empty and last throws. It also throws when
    // no header precedes the category.
    val list = flatCategories.take(flatCategories.indexOf(category) + 1)
    return list.last { it.isHeader }
}

// Looks up by the first id, then by the second, and falls back to the first leaf.
fun findCategory(flatCategories: List<RankingCategory>, categoryId: Int?, attributeId: Int? = null): RankingCategory {
    // A categoryId match wins over an attributeId match. Matching checks both rankingId and the
    // attributes' rankingIds.
    return flatCategories.firstOrNull { category ->
        categoryId != null && (category.rankingId == categoryId ||
                category.attributes.any { it.rankingId == categoryId })
    } ?: flatCategories.firstOrNull { category ->
        attributeId != null && (category.rankingId == attributeId ||
                category.attributes.any { it.rankingId == attributeId })
    } ?: findFirstLeaf(flatCategories)
}
