/*
 * Builds a RankingTheme from its entity. Each top-level category is converted with one shared
 * flag: whether any category in the list has subcategories. A flattened list of the converted tree
 * is also stored, so callers can search every level without walking it.
 */
package app.model2

import app.ranking.RankingThemeEntity

fun RankingThemeEntity.toRankingTheme(): RankingTheme {
    val themes = this.categories.map { it.toRankingCategory(this.categories.any { sub -> sub.subCategories.isNotEmpty() }) }
    val flatThemes = themes.flatten()
    return RankingTheme(
        rankingId = this.rankingId,
        name = this.name,
        depth = this.depth,
        categories = themes,
        flatCategories = flatThemes,
    )
}
