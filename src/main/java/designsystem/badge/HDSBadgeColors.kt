/*
 * Holds a container color and a text color for each of ten badge colors, with defaults drawn from
 * MaterialColors. Callers first get a palette from forShape, then ask it for the two colors of a
 * BadgeEnums.BadgeColor through getContainerColor and getTextColor. The only difference between
 * the two presets is the container color of the deep red and deep mint variants, so a badge's
 * shape decides that shade. Since the class is a data class, a caller can derive a custom palette
 * from a preset with copy.
 */
package designsystem.badge

import androidx.compose.ui.graphics.Color
import app.ui.theme.MaterialColors

data class HDSBadgeColors(
    val deepRedContainerColor: Color = MaterialColors.red(),
    val deepRedTextColor: Color = MaterialColors.white(),
    val lightRedContainerColor: Color = MaterialColors.lightRed(),
    val lightRedTextColor: Color = MaterialColors.red(),
    val deepGrayContainerColor: Color = MaterialColors.gray(),
    val deepGrayTextColor: Color = MaterialColors.white(),
    val lightGrayContainerColor: Color = MaterialColors.lightGray(),
    val lightGrayTextColor: Color = MaterialColors.gray(),
    val deepYellowContainerColor: Color = MaterialColors.yellow(),
    val deepYellowTextColor: Color = MaterialColors.white(),
    val lightYellowContainerColor: Color = MaterialColors.lightYellow(),
    val lightYellowTextColor: Color = MaterialColors.darkYellow(),
    val deepPurpleContainerColor: Color = MaterialColors.purple(),
    val deepPurpleTextColor: Color = MaterialColors.white(),
    val lightPurpleContainerColor: Color = MaterialColors.lightPurple(),
    val lightPurpleTextColor: Color = MaterialColors.purple(),
    val deepMintContainerColor: Color = MaterialColors.mint(),
    val deepMintTextColor: Color = MaterialColors.white(),
    val lightMintContainerColor: Color = MaterialColors.lightMint(),
    val lightMintTextColor: Color = MaterialColors.mint(),
) {
    /**
     * Maps each badge color to its container field. The when is used as an expression, so it must
     * be exhaustive; a new BadgeColor constant will not compile until a branch is added here and
     * in getTextColor.
     */
    fun getContainerColor(color: BadgeEnums.BadgeColor): Color {
        return when (color) {
            BadgeEnums.BadgeColor.DEEP_RED -> deepRedContainerColor
            BadgeEnums.BadgeColor.LIGHT_RED -> lightRedContainerColor
            BadgeEnums.BadgeColor.DEEP_GRAY -> deepGrayContainerColor
            BadgeEnums.BadgeColor.LIGHT_GRAY -> lightGrayContainerColor
            BadgeEnums.BadgeColor.DEEP_YELLOW -> deepYellowContainerColor
            BadgeEnums.BadgeColor.LIGHT_YELLOW -> lightYellowContainerColor
            BadgeEnums.BadgeColor.DEEP_PURPLE -> deepPurpleContainerColor
            BadgeEnums.BadgeColor.LIGHT_PURPLE -> lightPurpleContainerColor
            BadgeEnums.BadgeColor.DEEP_MINT -> deepMintContainerColor
            BadgeEnums.BadgeColor.LIGHT_MINT -> lightMintContainerColor
        }
    }

    fun getTextColor(color: BadgeEnums.BadgeColor): Color {
        return when (color) {
            BadgeEnums.BadgeColor.DEEP_RED -> deepRedTextColor
            BadgeEnums.BadgeColor.LIGHT_RED -> lightRedTextColor
            BadgeEnums.BadgeColor.DEEP_GRAY -> deepGrayTextColor
            BadgeEnums.BadgeColor.LIGHT_GRAY -> lightGrayTextColor
            BadgeEnums.BadgeColor.DEEP_YELLOW -> deepYellowTextColor
            BadgeEnums.BadgeColor.LIGHT_YELLOW -> lightYellowTextColor
            BadgeEnums.BadgeColor.DEEP_PURPLE -> deepPurpleTextColor
            BadgeEnums.BadgeColor.LIGHT_PURPLE -> lightPurpleTextColor
            BadgeEnums.BadgeColor.DEEP_MINT -> deepMintTextColor
            BadgeEnums.BadgeColor.LIGHT_MINT -> lightMintTextColor
        }
    }

    companion object {
        /**
         * Only RECTANGLE gets Zero. For example, a DEEP_RED badge gets accentRed as its container
         * color when it is a CAPSULE, and plain red when it is a RECTANGLE.
         */
        fun forShape(type: BadgeEnums.BadgeShape): HDSBadgeColors = when(type) {
            BadgeEnums.BadgeShape.DOT -> Default
            BadgeEnums.BadgeShape.CIRCLE -> Default
            BadgeEnums.BadgeShape.CAPSULE -> Default
            BadgeEnums.BadgeShape.RECTANGLE -> Zero
        }

        /**
         * Uses every default unchanged, including red and mint for the deep containers.
         */
        val Zero = HDSBadgeColors()

        /**
         * Overrides only two container colors, so every text color and the other eight containers
         * match Zero.
         */
        val Default = HDSBadgeColors(
            deepRedContainerColor = MaterialColors.accentRed(),
            deepMintContainerColor = MaterialColors.accentMint(),
        )
    }
}
