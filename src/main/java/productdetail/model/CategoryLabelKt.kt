/*
 * Formats a nullable ranking entry as a category heading and a rank label; a null entry yields
 * empty text.
 */
package productdetail.model

import app.goods.entity.RankingByCategoryEntity

const val CATEGORY_SEPARATOR = " ・ "

fun RankingByCategoryEntity?.categoryTitle(): String =
    this
        ?.takeIf { it.categoryCode?.contains("001") == false }
        ?.let { enetity ->
            "${enetity.rootCategoryName} 카테고리"
        }
        .orEmpty()

fun RankingByCategoryEntity?.categoryRankLabel(): String {
    val entity = this ?: return ""
    val label = buildString {
        append(entity.categoryName)
        if (entity.attributeName.isNotEmpty()) {
            append(CATEGORY_SEPARATOR)
        }
        append(entity.attributeName)
    }

    // Name "Skin", attribute "Dry" and rank 3 give "Skin ・ Dry 3위"; a rank of 0 or below shows
    // "-".
    return "%s %s위".format(label, if (entity.rank > 0) "${entity.rank}" else "-")
}
