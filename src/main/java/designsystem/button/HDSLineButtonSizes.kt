/*
 * Holds the per-size dimension tokens for the line button and resolves one token for a given
 * ButtonDimension. Each getter is a `when` expression with one branch per size and no `else`, so
 * it returns the field for that size. Adding a value to ButtonDimension would make every getter
 * fail to compile until a branch is added. Being a data class with defaults, an instance can be
 * built or copied with individual tokens overridden, and the getters then return the overridden
 * fields.
 */
package designsystem.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import button.IconChangeChoices.ButtonDimension

/**
 * Size tokens for the line button: heights, corner radii, border width, paddings,
 * content spacing, icon sizes and loading spinner dimensions for sizes XS, S, M, L and XL.
 */
data class HDSLineButtonSizes(
  // ===== BUTTON DIMENSIONS =====

  // Heights
  val heightXS: Dp = 24.dp,
  val heightS: Dp = 32.dp,
  val heightM: Dp = 44.dp,
  val heightL: Dp = 48.dp,
  val heightXL: Dp = 52.dp,

  // Corner Radius
  val radiusXS: Dp = 4.dp,
  val radiusS: Dp = 4.dp,
  val radiusM: Dp = 8.dp,
  val radiusL: Dp = 8.dp,
  val radiusXL: Dp = 8.dp,

  // Border Width
  val borderWidth: Dp = 1.dp,

  // ===== PADDING =====
  val horizontalPaddingXS: Dp = 8.dp,
  val horizontalPaddingS: Dp = 12.dp,
  val horizontalPaddingM: Dp = 16.dp,
  val horizontalPaddingL: Dp = 18.dp,
  val horizontalPaddingXL: Dp = 20.dp,

  // ===== CONTENT SPACING =====
  val contentSpacing: Dp = 2.dp,

  // ===== ICON SIZES =====
  val iconSizeXS: Dp = 16.dp,
  val iconSizeS: Dp = 16.dp,
  val iconSizeM: Dp = 20.dp,
  val iconSizeL: Dp = 20.dp,
  val iconSizeXL: Dp = 20.dp,

  // ===== LABEL SPINNER =====

  // Padding
  val spinnerPaddingXS: Dp = 1.33.dp,
  val spinnerPaddingS: Dp = 1.33.dp,
  val spinnerPaddingM: Dp = 1.67.dp,
  val spinnerPaddingL: Dp = 1.67.dp,
  val spinnerPaddingXL: Dp = 1.67.dp,

  // Stroke Width
  val spinnerStrokeWidthXS: Dp = 1.dp,
  val spinnerStrokeWidthS: Dp = 1.dp,
  val spinnerStrokeWidthM: Dp = 1.25.dp,
  val spinnerStrokeWidthL: Dp = 1.25.dp,
  val spinnerStrokeWidthXL: Dp = 1.25.dp,

  ) {
  // ===== HELPER METHODS =====

  fun getHeight(size: ButtonDimension): Dp = when (size) {
    // Height rises with every step: XS resolves to 24.dp and XL to 52.dp, with M at 44.dp.
    ButtonDimension.XS -> heightXS
    ButtonDimension.S -> heightS
    ButtonDimension.M -> heightM
    ButtonDimension.L -> heightL
    ButtonDimension.XL -> heightXL
  }

  /**
   * Radius has only two tiers: XS and S give 4.dp, while M, L and XL all give 8.dp.
   */
  fun getRadius(size: ButtonDimension): Dp = when (size) {
    ButtonDimension.XS -> radiusXS
    ButtonDimension.S -> radiusS
    ButtonDimension.M -> radiusM
    ButtonDimension.L -> radiusL
    ButtonDimension.XL -> radiusXL
  }

  /**
   * Padding rises by 4.dp between the smaller steps but only 2.dp from M upward, e.g. M gives
   * 16.dp and L gives 18.dp.
   */
  fun getHorizontalPadding(size: ButtonDimension): Dp = when (size) {
    ButtonDimension.XS -> horizontalPaddingXS
    ButtonDimension.S -> horizontalPaddingS
    ButtonDimension.M -> horizontalPaddingM
    ButtonDimension.L -> horizontalPaddingL
    ButtonDimension.XL -> horizontalPaddingXL
  }

  /**
   * XS and S share 16.dp, and M through XL share 20.dp, the same split the spinner getters use.
   */
  fun getIconSize(size: ButtonDimension): Dp = when (size) {
    ButtonDimension.XS -> iconSizeXS
    ButtonDimension.S -> iconSizeS
    ButtonDimension.M -> iconSizeM
    ButtonDimension.L -> iconSizeL
    ButtonDimension.XL -> iconSizeXL
  }

  fun getSpinnerPadding(size: ButtonDimension): Dp = when (size) {
    ButtonDimension.XS -> spinnerPaddingXS
    ButtonDimension.S -> spinnerPaddingS
    ButtonDimension.M -> spinnerPaddingM
    ButtonDimension.L -> spinnerPaddingL
    ButtonDimension.XL -> spinnerPaddingXL
  }

  /**
   * Stroke width follows the spinner padding tiers: XS and S give 1.dp, and M, L and XL give
   * 1.25.dp.
   */
  fun getSpinnerStrokeWidth(size: ButtonDimension): Dp = when (size) {
    ButtonDimension.XS -> spinnerStrokeWidthXS
    ButtonDimension.S -> spinnerStrokeWidthS
    ButtonDimension.M -> spinnerStrokeWidthM
    ButtonDimension.L -> spinnerStrokeWidthL
    ButtonDimension.XL -> spinnerStrokeWidthXL
  }
}
