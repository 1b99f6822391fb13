/*
 * Renders the thumbnail at a given index of a lazy list on the write screen. The item's string is
 * shown and bound into its tap and delete handlers, so each callback knows which image it
 * concerns.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view.write

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import content.LazyContent

class ThumbnailListItem(
    private val items: List<String>,
    private val onThumbClick: (String) -> Unit,
    private val onDeleteClick: (String) -> Unit
) : LazyContent {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val model = items[index]
        ThumbnailItem(
            data = model,
            onThumbClick = thumbClickAction(onThumbClick, model),
            onDeleteClick = deleteClickAction(onDeleteClick, model)
        )
    }
}
