/*
 * Lays out a five-column lazy grid of captions and selection-label lists for the simulator. The
 * grid's content lambda passes its scope to LazyGridContent. That function adds four caption items
 * whose spans fill two rows, then ten list items that fill two more. The span helpers supply the
 * fixed widths.
 */
package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors

/**
 * Shared caption used by the grid's header items, styled with title2 typography converted to a
 * TextStyle.
 */
@Composable
fun DescriptionText(text: String) {
    Text(
        text = text,
        style = Typography.title2.toTextStyle()
    )
}

@Composable
fun SelectionLabelScreen(modifier: Modifier = Modifier) {
    // Five fixed columns split the width evenly. PaddingValues(8.dp, 16.dp) gives 8dp left and
    // right and 16dp top and bottom. Rows are 12dp apart, while cells within a row touch.
    LazyVerticalGrid(
        columns = GridCells.Fixed(5),
        modifier = modifier
            .background(MaterialColors.backgroundColor()),
        contentPadding = PaddingValues(8.dp, 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = {
            LazyGridContent(this)
        }
    )
}

/**
 * With five columns, the first caption spans 1 and the next two span 2 each, so 1+2+2 fills row
 * one. The span-5 caption takes row two alone. The ten single-span lists then fill rows three and
 * four, five per row.
 */
private fun LazyGridContent(lazyGridScope: LazyGridScope) {
    lazyGridScope.item {
        DescriptionText(text = "only text")
    }

    lazyGridScope.item(
        span = { TwoColumnSpanItem(this) },
        content = {
            DescriptionText(text = "only text")
        }
    )

    lazyGridScope.item(
        span = { TwoColumnSpanItemSecond(this) },
        content = {
            DescriptionText(text = "interval attribute")
        }
    )

    lazyGridScope.item(
        span = { FiveColumnSpanItem(this) },
        content = {
            DescriptionText(text = "contains contentPadding")
        }
    )

    // stringResource is called inside the item content because it is composable and must run
    // during composition.
    lazyGridScope.item {
        SelectionLabelList(stringResource(id = QuestionItem.titleRes))
    }

    lazyGridScope.item {
        SelectionLabelList(stringResource(id = QuestionItem.titleRes))
    }


    lazyGridScope.item {
        SelectionLabelList(stringResource(id = QuestionItem.titleRes))
    }


    lazyGridScope.item {
        SelectionLabelList(stringResource(id = QuestionItem.titleRes))
    }


    lazyGridScope.item {
        SelectionLabelList(stringResource(id = QuestionItem.titleRes))
    }

    lazyGridScope.item {
        SelectionLabelList(stringResource(id = QuestionItem.titleRes))
    }


    lazyGridScope.item {
        SelectionLabelList(stringResource(id = QuestionItem.titleRes))
    }


    lazyGridScope.item {
        SelectionLabelList(stringResource(id = QuestionItem.titleRes))
    }


    lazyGridScope.item {
        SelectionLabelList(stringResource(id = QuestionItem.titleRes))
    }

    lazyGridScope.item {
        SelectionLabelList(stringResource(id = QuestionItem.titleRes))
    }
}

/**
 * The span scope argument is never read; each helper returns a fixed span.
 */
private fun TwoColumnSpanItem(lazyGridItemSpanScope: LazyGridItemSpanScope): GridItemSpan {
    return GridItemSpan(2)
}

private fun FiveColumnSpanItem(lazyGridItemSpanScope: LazyGridItemSpanScope): GridItemSpan {
    return GridItemSpan(5)
}

private fun TwoColumnSpanItemSecond(lazyGridItemSpanScope: LazyGridItemSpanScope): GridItemSpan {
    return GridItemSpan(2)
}
