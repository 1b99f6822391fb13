/*
 * Renders a full-width, extra-large primary text button that is always enabled, shows the given
 * text and forwards taps to onClick; the preview draws it with sample text.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.button.HDSContainerTextButton
import button.IconChangeOptions

@Composable
fun AfterCompleteSignUpSkipButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
) {
    HDSContainerTextButton(
        style = IconChangeOptions.ButtonStyle.Primary,
        size = IconChangeOptions.IconSize.XL,
        state = IconChangeOptions.ButtonLoadState.Enabled,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 16.dp),
        text = text,
        onClick = onClick
    )
}

@Preview
@Composable
fun AfterCompleteSignUpSkipButtonPreview() {
    AfterCompleteSignUpSkipButton("Skip")
}
