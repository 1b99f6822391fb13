package app.model2

import app.ranking.RankingThemeEntity

fun RankingThemeEntity.toRankingTheme(): RankingTheme {
    // Every category gets the same flag: true when any top-level category has subcategories.
    val themes = this.categoriesList.map { it.toRankingCategory(this.categoriesList.any { sub -> sub.subCategoryList.isNotEmpty() }) }
    val flatThemes = flatten(themes)
    return RankingTheme(
        rankingId = this.idValue,
        name = this.nameValue,
        depth = this.depthValue,
        categories = themes,
        flatCategories = flatThemes,
    )
}
