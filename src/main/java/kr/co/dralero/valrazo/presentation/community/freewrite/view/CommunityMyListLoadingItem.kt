/*
 * Shows a full-width lazy-list row 48 dp tall with an HDSRenlaZo of the same size centred in it.
 * As a LazyItemScope extension, it can only be called from inside a lazy list's item content.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.renlazo.HDSRenlaZo

@Composable
internal fun LazyItemScope.LoadingItemContent() {
    // The row height equals the 48 dp size given to HDSRenlaZo, so the centred content fills the
    // row vertically with no spare space.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp),
    ) {
        HDSRenlaZo(
            size = 48.dp,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
