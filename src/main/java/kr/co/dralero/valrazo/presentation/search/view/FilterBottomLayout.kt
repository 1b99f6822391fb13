/*
 * Draws the bottom bar of the product filter sheet, with a reset button and a wider apply button
 * in one padded row. It keeps no state. It only passes clicks to the two callbacks and puts the
 * given count into the apply label, so the caller must supply a new count and recompose for that
 * label to change.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import button.ButtonConfig
import button.IconChangeChoices
import designsystem.button.HDSSolidButton
import designsystem.button.LineButton
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

@Composable
fun FilterBottomLayout(
    count: Int, onResetClick: () -> Unit, onApplyClick: () -> Unit
) {
    Row(
        modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 12.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The reset label is a fixed literal, not a string resource, so it does not follow the
        // app's localized strings as the apply label does.
        LineButton(
            tone = IconChangeChoices.ButtonTone.Secondary,
            dimension = IconChangeChoices.ButtonDimension.XL,
            phase = IconChangeChoices.ButtonPhase.Enabled,
            text = "초기화",
            iconChange = IconChangeChoices.IconChangeChoice.IconChangeLeftChoice(HDSIcon.GeneralIcon.Reset)
        ) {
            onResetClick()
        }
        Spacer(modifier = Modifier.width(8.dp))
        HDSSolidButton(variant = ButtonConfig.ButtonVariant.Primary,
            size = ButtonConfig.ButtonSize.XL,
            state = ButtonConfig.ButtonState.Enabled,
            text = stringResource(R.string.search_product_filter_count, count),
            modifier = Modifier.weight(1F),
            onClick = { onApplyClick() })
    }
}
