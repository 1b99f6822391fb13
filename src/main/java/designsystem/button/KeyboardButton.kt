/*
 * Draws a one-line, full-width text button that takes its background and text colors from
 * KeyboardButtonColors according to the given state, and its height, padding and text style from
 * the HDS size and typography holders. The click handler fires only in the Enabled state. The
 * preview shows that Enabled case.
 */
package designsystem.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import app.typography.toTextStyle
import button.KeyboardButtonConfig.KeyboardButtonState

@Composable
fun KeyboardButton(
    text: String,
    state: KeyboardButtonState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The color, size and typography holders are built with their default arguments; this
    // composable has no parameter that lets a caller override them.
    val colors = KeyboardButtonColors()
    val sizes = HDSKeyboardButtonSizes()
    val typographies = HDSKeyboardButtonTypographies()
    // A Disabled button keeps its layout and only swaps colors, while clickable with enabled set
    // to false ignores taps.
    val isClickable = KeyboardButtonState.Enabled == state

    // The caller's modifier comes first, then background and clickable, and padding only after
    // them, so the coloured, tappable area covers the full width and height including the
    // horizontal padding. wrapContentHeight then centres the single line inside the fixed height.
    Text(
        text = text,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        modifier = modifier
            .fillMaxWidth()
            .height(sizes.height)
            .background(color = colors.backgroundColorFor(state))
            .clickable(
                enabled = isClickable,
                onClick = onClick,
            )
            .padding(horizontal = sizes.horizontalPadding)
            .wrapContentHeight(Alignment.CenterVertically),
        style = typographies.typographyToken.toTextStyle(
            color = colors.textColorFor(state),
        )
    )
}

@Preview
@Composable
fun KeyboardButtonPreview() {
    KeyboardButton(
        text = "keyboard button",
        state = KeyboardButtonState.Enabled,
        onClick = {},
    )
}
