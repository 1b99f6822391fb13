/*
 * Lazy-list item content made of a full-width Box 48 dp tall, with HDSRenlaZo called with 48.dp
 * and centred inside the Box.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.renlazo.HDSRenlaZo

internal object CategoryPagerLoadingItem {
    val content: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
        ) {
            // Modifier.align is available here only because this call sits inside the Box
            // content's BoxScope.
            HDSRenlaZo(48.dp, Modifier.align(Alignment.Center))
        }
    }
}
