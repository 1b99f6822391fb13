/*
 * Renders a labelled sample column for the DEEP_MINT badge colour: a regular 13 caption followed
 * by capsule-shaped badges, with 2 dp between each pair of children.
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

object BadgeDeepMintRow {
    @Composable
    fun Content(item: LazyGridItemScope) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = "DEEP_MINT",
                style = TypeScale.regular13.toTextStyle(AppColors.textColor())
            )
            // Only size S is listed, so one badge is drawn; each size added to this list adds one
            // more capsule badge, stacked in list order under the caption with the same 2 dp gap.
            listOf(BadgeEnums.BadgeSize.S).forEach { size ->
                DesignSystemBadge(
                    shape = BadgeEnums.BadgeShape.CAPSULE,
                    size = size,
                    color = BadgeEnums.BadgeColor.DEEP_MINT
                )
            }
        }
    }
}
