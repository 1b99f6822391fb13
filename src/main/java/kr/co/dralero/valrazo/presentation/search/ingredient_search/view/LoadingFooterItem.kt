/*
 * Draws a full-width row 48dp tall with HDSRenlaZo centered in it.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.renlazo.HDSRenlaZo

/**
 * As a LazyItemScope extension, it can only be called from a lazy list item block.
 */
@Composable
internal fun LazyItemScope.LoadingFooterItem() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
    ) {
        // Its size matches the Box height, so it fills the row vertically.
        HDSRenlaZo(
            size = 48.dp,
            modifier = Modifier.align(Alignment.Center),
        )
    }
}
