/*
 * Renders a full-width blank band 48.dp tall in the theme background color, as one row inside a
 * lazy list, since Content is called with a LazyItemScope.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors

object MoreProductsDividerItem {

    @Composable
    fun Content(
        item: LazyItemScope,
    ) {
        // Spacer draws nothing itself, so the band's look comes only from the background modifier
        // applied to its 48.dp box.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialColors.backgroundColor())
                .height(48.dp)
        )
    }
}
