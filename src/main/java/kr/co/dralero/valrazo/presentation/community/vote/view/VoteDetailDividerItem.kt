/*
 * Supplies a lazy-list item lambda that draws one thick horizontal divider, held in a single
 * static field that every caller reuses.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import divider.Divider
import app.enums.ViewEnums

object VoteDetailDividerItem {
    @JvmField
    val content: @Composable LazyItemScope.() -> Unit = {
        Divider(
            thickness = ViewEnums.Thickness.THICK,
            orientation = ViewEnums.Orientation.HORIZONTAL
        )
    }
}
