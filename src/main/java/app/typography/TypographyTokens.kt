/*
 * Turns a TypographyToken into a Compose TextStyle. Integer sizes and spacing go through textDp,
 * the weight goes through fontWeight.fontWeight, and font padding is always included.
 */
package app.typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import app.designsystem.extensions.textDp

/**
 * With the default Color.Unspecified, the style sets no colour of its own.
 */
@Composable
public fun TypographyToken.toTextStyle(color: Color = Color.Unspecified): TextStyle =
    TextStyle(
        color = color,
        fontSize = fontSize.textDp,
        fontWeight = fontWeight.fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight.textDp,
        letterSpacing = letterSpacing.textDp,
        platformStyle = PlatformTextStyle(includeFontPadding = true),
    )

/** The call form screens use: a token and its colour. */
@Composable
public fun textStyleOf(token: TypographyToken, color: Color = Color.Unspecified): TextStyle = token.toTextStyle(color)
