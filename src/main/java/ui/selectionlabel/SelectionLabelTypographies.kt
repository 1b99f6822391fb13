/*
 * Holds four typography tokens, one for each pairing of size style (M or S) and priority (BOLD or
 * NORMAL), and hands SelectionLabel the one that matches.
 */
package ui.selectionlabel

import androidx.compose.runtime.Immutable
import app.typography.Typography
import app.typography.TypographyToken

@Immutable
data class SelectionLabelTypographies(
    val mediumBold: TypographyToken = Typography.subtitle1,
    val mediumNormal: TypographyToken = Typography.regular16,
    val smallBold: TypographyToken = Typography.bold14,
    val smallNormal: TypographyToken = Typography.regular14,
) {
    /**
     * Both enums are checked together; for example, S with BOLD returns smallBold, which defaults
     * to Typography.bold14. Any pairing not listed throws IllegalArgumentException instead of
     * falling back to a default.
     */
    fun typographyFor(style: HDSSelectionLabelStyle, priority: HDSSelectionLabelPriority): TypographyToken = when {
        style == HDSSelectionLabelStyle.M && priority == HDSSelectionLabelPriority.BOLD -> this.mediumBold
        style == HDSSelectionLabelStyle.M && priority == HDSSelectionLabelPriority.NORMAL -> this.mediumNormal
        style == HDSSelectionLabelStyle.S && priority == HDSSelectionLabelPriority.BOLD -> this.smallBold
        style == HDSSelectionLabelStyle.S && priority == HDSSelectionLabelPriority.NORMAL -> this.smallNormal
        else -> throw IllegalArgumentException("Invalid style or priority")
    }

    /**
     * Lists all four tokens under the name HDSSelectionLabelTypographies.
     */
    override fun toString() =
        "HDSSelectionLabelTypographies(mediumBold=$mediumBold, mediumNormal=$mediumNormal, smallBold=$smallBold, smallNormal=$smallNormal)"
}
