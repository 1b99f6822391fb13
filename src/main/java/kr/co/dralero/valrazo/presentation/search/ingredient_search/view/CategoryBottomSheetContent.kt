/*
 * Renders one level of a category picker inside animated bottom-sheet content, as a full-width
 * wrapping row of category chips followed by fixed vertical spacing.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ingredient2.SearchResultCategory
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

@Composable
internal fun AnimatedVisibilityScope.CategoryBottomSheetContent(
    level: Int,
    categories: List<SearchResultCategory>,
    selected: SearchResultCategory?,
    onSelected: (SearchResultCategory?) -> Unit,
) {
    Column {
        // The start inset grows by 20dp per level on top of the 20dp horizontal padding, so level
        // 2 gives 60dp at the start and 20dp at the end, and chips wrap with 8dp gaps both ways.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(start = 20.dp * level),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Selection state and clicks pass straight through, since this composable holds no
            // state of its own.
            CategoryChipRowContent(
                categories = categories,
                selected = selected,
                onSelected = onSelected
            )
        }
        RowSpacing(Spacing.SPACING_20)
    }
}
