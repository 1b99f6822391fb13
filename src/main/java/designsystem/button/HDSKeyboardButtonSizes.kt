/*
 * Default height and horizontal padding for a keyboard button, each overridable per instance.
 */
package designsystem.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class HDSKeyboardButtonSizes(
    val height: Dp = 52.dp,
    val horizontalPadding: Dp = 20.dp,
)
