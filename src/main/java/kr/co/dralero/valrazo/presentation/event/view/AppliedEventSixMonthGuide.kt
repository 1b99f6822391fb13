/*
 * Supplies a composable that shows one full-width block of guide text from a string resource,
 * padded 20dp at the sides, 16dp above and 12dp below, in regular 13 typography with the
 * second-level surface text color.
 */
package kr.co.dralero.valrazo.presentation.event.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kr.co.dralero.valrazo.presentation.R
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Held as a value of function type rather than a declared function, so callers can pass it or
 * invoke it like any lambda; it takes no parameters and keeps no state.
 */
internal val appliedEventSixMonthGuide: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.applied_event_six_month_guide),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 12.dp),
        style = Typography.regular13.toTextStyle(ThemeColors.SurfaceTwoLevel.text),
    )
}
