/*
 * Holds a ranking theme for the home screen, built from a HomeRankingThemeEntity by copying its
 * four fields unchanged.
 */
package app.home.model

import app.deal2.HomeRankingThemeEntity

data class HomeRankingTheme(
    val id: Int,
    val title: String,
    val shortcutName: String?,
    val previewRankingId: Int,
) {
    companion object {
        /**
         * Declared in the companion object, so callers must have HomeRankingTheme's companion in
         * scope; arguments are positional and follow the constructor order.
         */
        fun HomeRankingThemeEntity.toHomeRankingTheme(): HomeRankingTheme {
            return HomeRankingTheme(
                id,
                title,
                shortcutName,
                previewRankingId
            )
        }
    }
}
