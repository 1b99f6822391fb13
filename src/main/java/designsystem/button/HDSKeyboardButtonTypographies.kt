/*
 * Holds the keyboard button's text style, defaulting to the shared bold15 token.
 */
package designsystem.button

import app.typography.Typography
import app.typography.TypographyToken

data class HDSKeyboardButtonTypographies(
    val typographyToken: TypographyToken = Typography.bold15,
)
