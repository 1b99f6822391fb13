/*
 * Shows the label "Rectangle" as regular 14 text in the theme text colour, with 16 dp of padding
 * above it.
 */
package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors as AppColors
import app.typography.Typography as TypeScale
import app.typography.toTextStyle

object BadgeRectangleItem {
    @Composable
    fun Content(item: LazyGridItemScope) {
        // Content emits only this Text, so its 16 dp top padding is all the spacing the cell adds.
        Text(
            text = "Rectangle",
            style = TypeScale.regular14.toTextStyle(AppColors.textColor()),
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}
