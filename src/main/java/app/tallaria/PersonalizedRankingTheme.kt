package app.tallaria

import androidx.annotation.DrawableRes
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * Theme data class for personalized ranking.
 *
 * @param title Theme display name
 * @param value Theme value
 * @param type Theme category determining which icon to display
 */
data class PersonalizedRankingTheme(
    val title: String,
    val value: Any? = null,
    val type: TallaRiaCategory
) {
    /**
     * Returns the appropriate icon resource based on theme type.
     * Skin type themes pick their icon from the theme value.
     */
    @DrawableRes
    fun getIconRes(): Int {
        // The when has no else branch, so adding a TallaRiaCategory value stops this from
        // compiling until that category gets an icon.
        return when (type) {
            TallaRiaCategory.CATEGORY -> HDSIcon.Category2DIcon.CategoryActive.iconRes
            TallaRiaCategory.ATOPY -> HDSIcon.Category2DIcon.Atopy2D.iconRes
            TallaRiaCategory.ACNE -> HDSIcon.Category2DIcon.Acne2D.iconRes
            TallaRiaCategory.SENSITIVE -> HDSIcon.Category2DIcon.Sensitive2D.iconRes
            TallaRiaCategory.SKIN_TYPE -> {
                // value is Any?, so it is compared by equality against these exact strings. Null,
                // a non-String or any other string falls back to the 3D spare icon.
                when (value) {
                    "건성" -> HDSIcon.Category2DIcon.Dry2D.iconRes
                    "지성" -> HDSIcon.Category2DIcon.Oily2D.iconRes
                    "중성" -> HDSIcon.Category2DIcon.Neutral2D.iconRes
                    "복합성" -> HDSIcon.Category2DIcon.Complexity2D.iconRes
                    else -> HDSIcon.Category3DIcon.Spare3D.iconRes
                }
            }
            TallaRiaCategory.AGE -> HDSIcon.Category2DIcon.Age2D.iconRes
            TallaRiaCategory.BRAND -> HDSIcon.Category2DIcon.Brand2D.iconRes
            TallaRiaCategory.MAN -> HDSIcon.Category2DIcon.Man2D.iconRes
            TallaRiaCategory.BABY -> HDSIcon.Category2DIcon.Baby2D.iconRes
        }
    }
}
