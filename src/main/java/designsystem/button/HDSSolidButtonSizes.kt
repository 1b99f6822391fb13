/*
 * Maps each ButtonSize to a solid button's height, corner radius, horizontal padding, icon size
 * and spinner metrics. Every dimension is its own constructor parameter with a default, so one
 * size's value can be replaced through the constructor or copy without changing the others. Each
 * getter is a plain exhaustive when over ButtonSize with no else branch, so a new size constant
 * will not compile until every getter handles it. contentSpacing is one value for all sizes and
 * has no getter.
 */
package designsystem.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import button.ButtonConfig.ButtonSize

/**
 * 버튼 크기별 치수 토큰
 *
 * - 버튼 높이: 24dp(XS) ~ 52dp(XL)
 * - 패딩: 8dp(XS) ~ 20dp(XL)
 * - 아이콘 크기: 16dp(XS~S) / 20dp(M~XL)
 * - 반경: 4dp(XS~S) / 8dp(M~XL)
 * - 스피너 패딩: 1.33dp(XS~S) / 1.67dp(M~XL)
 */
data class HDSSolidButtonSizes(
    val heightXS: Dp = 24.dp,
    val heightS: Dp = 32.dp,
    val heightM: Dp = 44.dp,
    val heightL: Dp = 48.dp,
    val heightXL: Dp = 52.dp,
    val radiusXS: Dp = 4.dp,
    val radiusS: Dp = 4.dp,
    val radiusM: Dp = 8.dp,
    val radiusL: Dp = 8.dp,
    val radiusXL: Dp = 8.dp,
    val horizontalPaddingXS: Dp = 8.dp,
    val horizontalPaddingS: Dp = 12.dp,
    val horizontalPaddingM: Dp = 16.dp,
    val horizontalPaddingL: Dp = 18.dp,
    val horizontalPaddingXL: Dp = 20.dp,
    val contentSpacing: Dp = 2.dp,
    val iconSizeXS: Dp = 16.dp,
    val iconSizeS: Dp = 16.dp,
    val iconSizeM: Dp = 20.dp,
    val iconSizeL: Dp = 20.dp,
    val iconSizeXL: Dp = 20.dp,
    val spinnerPaddingXS: Dp = 1.33.dp,
    val spinnerPaddingS: Dp = 1.33.dp,
    val spinnerPaddingM: Dp = 1.67.dp,
    val spinnerPaddingL: Dp = 1.67.dp,
    val spinnerPaddingXL: Dp = 1.67.dp,
    val spinnerStrokeWidthXS: Dp = 1.dp,
    val spinnerStrokeWidthS: Dp = 1.dp,
    val spinnerStrokeWidthM: Dp = 1.25.dp,
    val spinnerStrokeWidthL: Dp = 1.25.dp,
    val spinnerStrokeWidthXL: Dp = 1.25.dp,
) {
    /**
     * With the defaults, ButtonSize.M gives 44.dp and XL gives 52.dp.
     */
    fun getHeight(size: ButtonSize): Dp = when (size) {
        ButtonSize.XS -> heightXS
        ButtonSize.S -> heightS
        ButtonSize.M -> heightM
        ButtonSize.L -> heightL
        ButtonSize.XL -> heightXL
    }

    /**
     * With the defaults, S gives 12.dp and L gives 18.dp.
     */
    fun getHorizontalPadding(size: ButtonSize): Dp = when (size) {
        ButtonSize.XS -> horizontalPaddingXS
        ButtonSize.S -> horizontalPaddingS
        ButtonSize.M -> horizontalPaddingM
        ButtonSize.L -> horizontalPaddingL
        ButtonSize.XL -> horizontalPaddingXL
    }

    /**
     * Reads only the iconSize fields, so changing height or padding leaves icons unchanged.
     */
    fun getIconSize(size: ButtonSize): Dp = when (size) {
        ButtonSize.XS -> iconSizeXS
        ButtonSize.S -> iconSizeS
        ButtonSize.M -> iconSizeM
        ButtonSize.L -> iconSizeL
        ButtonSize.XL -> iconSizeXL
    }

    /**
     * With the defaults, S gives 4.dp and M gives 8.dp.
     */
    fun getRadius(size: ButtonSize): Dp = when (size) {
        ButtonSize.XS -> radiusXS
        ButtonSize.S -> radiusS
        ButtonSize.M -> radiusM
        ButtonSize.L -> radiusL
        ButtonSize.XL -> radiusXL
    }

    /**
     * With the defaults, XS and S give 1.33.dp, and M and larger give 1.67.dp.
     */
    fun getSpinnerPadding(size: ButtonSize): Dp = when (size) {
        ButtonSize.XS -> spinnerPaddingXS
        ButtonSize.S -> spinnerPaddingS
        ButtonSize.M -> spinnerPaddingM
        ButtonSize.L -> spinnerPaddingL
        ButtonSize.XL -> spinnerPaddingXL
    }

    /**
     * With the defaults, S gives 1.dp and M gives 1.25.dp.
     */
    fun getSpinnerStrokeWidth(size: ButtonSize): Dp = when (size) {
        ButtonSize.XS -> spinnerStrokeWidthXS
        ButtonSize.S -> spinnerStrokeWidthS
        ButtonSize.M -> spinnerStrokeWidthM
        ButtonSize.L -> spinnerStrokeWidthL
        ButtonSize.XL -> spinnerStrokeWidthXL
    }
}
