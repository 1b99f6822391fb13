/*
 * Renders a full-width column that centers PartialLoading horizontally and places it at the top,
 * as one row inside a lazy list, since Content is called with a LazyItemScope.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.renlazo.HDSRenlaZo as PartialLoading

object MoreProductsLoadingItem {

    @Composable
    fun Content(item: LazyItemScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The indicator size is fixed at 48.dp, whatever height the row is given.
            PartialLoading(size = 48.dp)
        }
    }
}
