package designsystem.productlist

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import app.typography.Typography
import app.typography.TypographyToken
import app.ui.theme.ThemeColors

/**
 * The text set of each HdsProductListItem.PriceType in Price: the number's typography and
 * decoration, the unit's typography, and one colour for both. The regular price is struck through.
 */
enum class TextSearchProduct(
    val priceTypography: TypographyToken,
    val wonTypography: TypographyToken,
    val color: Color,
    val priceDecoration: TextDecoration? = null,
) {
    DISCOUNT(Typography.bold15, Typography.regular13, ThemeColors.SurfaceColors.primary),
    REGULAR(Typography.regular12, Typography.regular12, ThemeColors.SurfaceColors.secondary, TextDecoration.LineThrough),
    CONSUMER(Typography.regular12, Typography.regular12, ThemeColors.SurfaceColors.secondary),
}
