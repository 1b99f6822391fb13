/*
 * Shows PreviewHDSChipScreen as a screen, passing the caller's modifier through unchanged.
 */
package k60

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.co.valrazo.designsystem.component.buttons.chip.PreviewHDSChipScreen

@Composable
fun HDSChipScreen(modifier: Modifier) {
    PreviewHDSChipScreen(modifier = modifier)
}
