/*
 * Draws one dot-shaped badge of size XS in DEEP_RED with no label, passing a bare Modifier so the
 * badge gets no added padding or size.
 */
package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import designsystem.badge.HDSBadge as DesignSystemBadge
import designsystem.badge.BadgeEnums

object BadgeDotIconItem {
    @Composable
    fun Content(item: LazyGridItemScope) {
        DesignSystemBadge(
            shape = BadgeEnums.BadgeShape.DOT,
            size = BadgeEnums.BadgeSize.XS,
            color = BadgeEnums.BadgeColor.DEEP_RED,
            modifier = Modifier
        )
    }
}
