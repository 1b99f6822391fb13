package checkbox

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The simulator's checkbox page: the checkbox samples of [PreviewCheckBox] inside the modifier given.
 */
@Composable
fun checkboxScreen(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        PreviewCheckBox()
    }
}
