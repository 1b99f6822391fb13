package app.designsystem.typography

import app.typography.Typography
import app.typography.TypographyToken
import designsystem.textoption.TextOptions

/**
 * HDS  title text preset
 *
 *
 * @see TitleTypographies 에서 size 별로 default값이 설정되어있습니다.
 */
data class TitleTypographies(
    val titleTypographyTokenS: TypographyToken = Typography.subtitle1,
    val titleTypographyTokenM: TypographyToken = Typography.title3,
    val titleTypographyTokenL: TypographyToken = Typography.title2,
    val subTextTypographyToken: TypographyToken = Typography.regular12
) {
    /**
     * The when has no else branch, so adding a value to TextOptions.TitleSize stops this compiling
     * until it is mapped here. subTextTypographyToken is never picked by size.
     */
    fun getTitleTypography(titleSize: TextOptions.TitleSize): TypographyToken {
        return when (titleSize) {
            TextOptions.TitleSize.S -> titleTypographyTokenS
            TextOptions.TitleSize.M -> titleTypographyTokenM
            TextOptions.TitleSize.L -> titleTypographyTokenL
        }
    }

    /**
     * Replaces the data-class toString so output starts with "HDSTitleTypographies(", not the
     * class name. It still lists all four tokens.
     */
    override fun toString(): String {
        return "HDSTitleTypographies(" +
            "titleTypographyTokenS=$titleTypographyTokenS, " +
            "titleTypographyTokenM=$titleTypographyTokenM, " +
            "titleTypographyTokenL=$titleTypographyTokenL, " +
            "subTextTypographyToken=$subTextTypographyToken" +
            ")"
    }
}
