/*
 * Supplies a lazy-list item lambda for a loading row: a full-width, start-aligned column that
 * draws a thin horizontal divider inset 20dp on each side, with HDSRenlaZo drawn under it.
 */
package kr.co.dralero.valrazo.presentation.community.vote.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import divider.Divider
import app.enums.ViewEnums
import app.renlazo.HDSRenlaZo

object VoteDetailLoadingItem {
    @JvmField
    val content: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.Start
        ) {
            Divider(
                thickness = ViewEnums.Thickness.THIN,
                orientation = ViewEnums.Orientation.HORIZONTAL,
                modifier = Modifier.padding(horizontal = 20.dp)
            )
            // Called after the divider, so it is placed below it, because the column stacks its
            // children top to bottom in call order.
            HDSRenlaZo()
        }
    }
}
