/*
 * Award record that forms a tree: each award holds child awards of the same type and its own
 * category tree, plus images and optional aggregation dates, colors and UI type.
 */
package award4

import java.util.Date

data class AwardEntity(
    val id: Int,
    val depth: Int,
    val name: String,
    val detailName: String,
    val detailDesc: String,
    val startAggregatedAt: Date?,
    val endAggregatedAt: Date?,
    val aggregateDesc: String,
    val uiType: String?,
    val bgBannerColorHex: String?,
    val colorType: String?,
    val categories: List<CategoryEntity>,
    val awardImages: List<AwardImageEntity>,
    val children: List<AwardEntity>,
    val oneLinkUrl: String?
) {
    /**
     * Category node that nests through its own children list, with its depth stored on each node.
     */
    data class CategoryEntity(
        val id: Int,
        val name: String,
        val depth: Int,
        val children: List<CategoryEntity>,
        val categoryFullName: String
    )
}
