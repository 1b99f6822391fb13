package presentation.searchfield

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.TypographyToken
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors

/** Colours of the search field; its background is the search bar's. */
internal data class SearchFieldColors(
    val backgroundColor: Color = MaterialColors.searchBarBackground(),
    val textColor: Color = ThemeColors.SurfaceColors.primary(),
    val placeholderColor: Color = ThemeColors.SurfaceColors.placeholder(),
    val cursorColor: Color = ThemeColors.SurfaceColors.cursor(),
    val deleteIconColor: Color = ThemeColors.SurfaceColors.tertiary(),
    val searchIconColor: Color = ThemeColors.icon,
)

/** Text and placeholder share one size, so the placeholder does not jump when typing starts. */
internal data class SearchFieldTypography(
    val text: TypographyToken = Typography.regular14,
    val placeholder: TypographyToken = Typography.regular14,
)

internal data class SearchFieldDimens(
    val height: Dp = 40.dp,
    val startPadding: Dp = 16.dp,
    val endPadding: Dp = 12.dp,
    val contentSpacing: Dp = 8.dp,
    val deleteIconSize: Dp = 20.dp,
    val searchIconSize: Dp = 24.dp,
)
