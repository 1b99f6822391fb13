/*
 * Shows the label "Dot" in regular 14 text with the theme text colour; unlike the Capsule, Circle
 * and Rectangle labels, it has no top padding.
 */
package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.theme.ThemeColors as AppColors
import app.typography.Typography as TypeScale
import app.typography.toTextStyle

object BadgeDotItem {
    @Composable
    fun Content(item: LazyGridItemScope) {
        Text(
            text = "Dot",
            style = TypeScale.regular14.toTextStyle(AppColors.textColor())
        )
    }
}
