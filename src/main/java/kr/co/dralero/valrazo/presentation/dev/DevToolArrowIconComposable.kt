/*
 * Draws the general right-arrow icon from the design system, tinted with the theme's icon color,
 * filling the available width with 4dp padding.
 */
package kr.co.dralero.valrazo.presentation.dev

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.ui.theme.MaterialColors

@Composable
internal fun drawArrowIcon() {
    val iconResId = HDSIcon.GeneralIcon.ArrowRight.painterResource()
    val iconColor = MaterialColors.iconColor()
    // A null contentDescription makes accessibility services treat the icon as decorative.
    Icon(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp),
        painter = iconResId,
        contentDescription = null,
        tint = iconColor,
    )
}
