/*
 * Maps a color key to the Android resources used to tint award screens: a main-tab gradient, a
 * detail-header text color and a text-box background. Callers pass the raw key to findByColor, so
 * an unknown key falls back to one entry instead of failing.
 */
package kr.co.dralero.valrazo.presentation.award.model

import androidx.annotation.DrawableRes
import kr.co.dralero.valrazo.presentation.R

/**
 * Only color is compared by findByColor; the other three are resource IDs that callers resolve
 * later through a Context.
 */
enum class AwardColor(val color: String, @param:DrawableRes val colorGradation: Int, val textColor: Int, @param:DrawableRes val textBoxColor: Int) {
    Green(
        "green",
        R.drawable.background_award_main_tab_green,
        R.color.color_award_detail_header_tag_green,
        R.drawable.background_award_detail_header_main_tab_green
    ),
    Yellow(
        "yellow",
        R.drawable.background_award_main_tab_yellow,
        R.color.color_award_detail_header_tag_yellow,
        R.drawable.background_award_detail_header_main_tab_yellow
    ),
    Red(
        "red",
        R.drawable.background_award_main_tab_red,
        R.color.color_award_detail_header_tag_red,
        R.drawable.background_award_detail_header_main_tab_red
    ),
    Purple(
        "purple",
        R.drawable.background_award_main_tab_purple,
        R.color.color_award_detail_header_tag_purple,
        R.drawable.background_award_detail_header_main_tab_purple
    ),
    Mint(
        "mint",
        R.drawable.background_award_main_tab_mint,
        R.color.color_award_detail_header_tag_mint,
        R.drawable.background_award_detail_header_main_tab_mint
    ),
    Blue(
        "blue",
        R.drawable.background_award_main_tab_blue,
        R.color.color_award_detail_header_tag_blue,
        R.drawable.background_award_detail_header_main_tab_blue
    ),
    Brown(
        "brown",
        R.drawable.background_award_main_tab_brown,
        R.color.color_award_detail_header_tag_brown,
        R.drawable.background_award_detail_header_main_tab_brown
    );

    companion object {
        /**
         * Fallback for null or unmatched keys, so changing it restyles every header whose
         * colorType is missing or unrecognised.
         */
        private val DEFAULT_COLOR = Mint
        /**
         * Exact, case-sensitive match on color: "red" gives Red, while "Red", "orange" or null
         * give Mint.
         */
        fun findByColor(color: String?): AwardColor = values()
            .find { it.color == color }
            ?: DEFAULT_COLOR
    }
}
