/*
 * Holds the label text style token, defaulting to Typography.regular10.
 */
package app.component.bottombar

import app.typography.Typography
import app.typography.TypographyToken

data class BottomBarTypographies(
    val typographyToken: TypographyToken = Typography.regular10,
)
