/*
 * Shows a full-width primary completion button with a 24dp gradient strip above it, so content
 * passing underneath fades into the background colour before meeting the button. The button is
 * drawn in the XL size with the select_complete string, and its click handler and enabled flag
 * come straight from the caller.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import button.ButtonConfig.ButtonSize
import button.ButtonConfig.ButtonState
import button.ButtonConfig.ButtonVariant
import designsystem.button.HDSSolidButton
import kr.co.dralero.valrazo.presentation.R

/**
 * enabled only switches the design-system button between Enabled and Disabled, while onClick goes
 * to it unchanged; the caller's modifier applies to the outer column, not to the button.
 */
@Composable
fun PickCompleteButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Strip fades from fully transparent at the top edge to the background colour at the bottom
        // edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp)
                .background(
                    Brush.verticalGradient(
                        colorStops = arrayOf(
                            0f to MaterialColors.backgroundColor().copy(alpha = 0f),
                            1f to MaterialColors.backgroundColor()
                        )
                    )
                )
        )
        // background comes before padding in the chain, so the 20dp by 16dp padding area is also
        // painted in the full background colour, continuing where the gradient's opaque bottom
        // edge ends.
        HDSSolidButton(
            variant = ButtonVariant.Primary,
            size = ButtonSize.XL,
            state = if (enabled) ButtonState.Enabled else ButtonState.Disabled,
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialColors.backgroundColor())
                .padding(horizontal = 20.dp, vertical = 16.dp),
            text = stringResource(R.string.select_complete),
            onClick = onClick
        )
    }
}

/**
 * Previews only the enabled state.
 */
@Preview
@Composable
private fun PickCompleteButtonPreview() {
    PickCompleteButton(
        enabled = true, onClick = { }
    )
}
