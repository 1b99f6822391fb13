package designsystem.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Measures of HDSButtonGroup: the padding around the group and the space between its buttons.
 */
data class GroupPurchaseInfo(
    val horizontalPadding: Dp = 20.dp,
    val verticalPadding: Dp = 12.dp,
    val buttonSpacing: Dp = 8.dp,
) {
    fun contentPadding(): PaddingValues = PaddingValues(horizontal = horizontalPadding, vertical = verticalPadding)

    fun spacing(): Dp = buttonSpacing
}
