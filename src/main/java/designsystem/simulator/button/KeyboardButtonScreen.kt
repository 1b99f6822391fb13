/*
 * Shows KeyboardButton samples in a centered, scrollable column: enabled, disabled, and enabled
 * with a very long label. Each click handler does nothing, and a preview renders the screen with a
 * bare Modifier.
 */
package designsystem.simulator.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import button.KeyboardButtonConfig.KeyboardButtonState as ButtonState
import designsystem.button.KeyboardButton

@Composable
internal fun KeyboardButtonScreen(
    modifier: Modifier,
) {
    // Remembered so the scroll position survives recomposition. verticalScroll needs it so the
    // column can scroll when the samples are taller than the screen.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        KeyboardButton(
            text = "Button",
            state = ButtonState.Enabled,
            onClick = {},
        )
        KeyboardButton(
            text = "Button",
            state = ButtonState.Disabled,
            onClick = {},
        )
        // The long label shows how KeyboardButton lays out text wider than the screen.
        KeyboardButton(
            text = "Button이 문구는 길어질 수 있습니다. 하지만 항상 1줄로 표기되고 ...으로 말줄임 처리됩니다.",
            state = ButtonState.Enabled,
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun KeyboardButtonScreenPreview() {
    KeyboardButtonScreen(
        modifier = Modifier,
    )
}
