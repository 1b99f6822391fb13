/*
 * Renders a labelled sample column for the DEEP_RED badge colour: a regular 13 caption, then one
 * capsule badge per listed size, with children spaced 2 dp apart.
 */
package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import designsystem.badge.HDSBadge as DesignSystemBadge
import designsystem.badge.BadgeEnums
import app.ui.theme.ThemeColors as AppColors
import app.typography.Typography as TypeScale
import app.typography.toTextStyle

object BadgeDeepRedRow {
    @Composable
    fun Content(item: LazyGridItemScope) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = "DEEP_RED",
                style = TypeScale.regular13.toTextStyle(AppColors.textColor())
            )
            // Sizes S, M and L are drawn in that order, giving four children (the caption plus
            // three badges) and three 2 dp gaps; the shape and colour stay fixed across the loop.
            listOf(BadgeEnums.BadgeSize.S, BadgeEnums.BadgeSize.M, BadgeEnums.BadgeSize.L).forEach { size ->
                DesignSystemBadge(
                    shape = BadgeEnums.BadgeShape.CAPSULE,
                    size = size,
                    color = BadgeEnums.BadgeColor.DEEP_RED
                )
            }
        }
    }
}
