/*
 * Draws a full-width secondary line button with a right-arrow icon, labelled with a string
 * resource filled with the total count, and runs the given callback when pressed.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.IconChangeChoices
import designsystem.button.LineButton
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Composable
fun TotalDescription(totalCount: () -> Int, @StringRes textId: Int, clickEvent: () -> Unit) {

    LineButton(
        tone = IconChangeChoices.ButtonTone.Secondary,
        dimension = IconChangeChoices.ButtonDimension.L,
        phase = IconChangeChoices.ButtonPhase.Enabled,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        text = stringResource(id = textId, totalCount()),
        iconChange = IconChangeChoices.IconChangeChoice.IconChangeRightChoice(icon = HDSIcon.GeneralIcon.ArrowRight)
    ) {
        clickEvent.invoke()
    }
}
