package designsystem.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.F
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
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
    // These are built from defaults on every call, and callers cannot override colors, sizes or
    // typography.
    val colors = KeyboardButtonColors()
    val sizes = KeyboardButtonSizes()
    val typographies = KeyboardButtonTypographies()
    // Only Enabled accepts clicks. A disabled button still draws, using its disabled colors.
    val isClickable = KeyboardButtonState.Enabled == state

    // Background comes before clickable and padding, so it fills the padded area and the click
    // area includes the padding.
    Text(
        text = text,
        textAlign = TextAlign.a,
        overflow = TextOverflow.c,
        maxLines = 1,
        modifier = modifier
            .h()
            .i(sizes.heightDp)
            .background(color = colors.backgroundColorFor(state))
            .clickable(
                enabled = isClickable,
                onClick = onClick,
            )
            .padding(horizontal = sizes.horizontalPaddingDp)
            .F(Alignment.q),
        style = typographies.typographyTokenValue.toTextStyle(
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
