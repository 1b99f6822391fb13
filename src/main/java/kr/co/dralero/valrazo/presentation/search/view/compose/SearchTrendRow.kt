/*
 * Emits two keyword columns index by index and passes each tapped keyword to onSelect along with
 * the shared classification. The first list drives the loop. Each index emits the left keyword,
 * then either the right keyword at the same index or an empty Box, so every index yields exactly
 * two children.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.entrance.EntranceSearchTrend as SearchTrend

/**
 * 두 열의 키워드를 한 줄씩 나란히 그린다.
 * 오른쪽 열에 같은 순번의 키워드가 없으면 빈 Box를 둔다.
 */
class SearchTrendRow(
    private val keywordColumns: Pair<List<SearchTrend.Keyword>, List<SearchTrend.Keyword>>,
    private val onSelect: (String, SearchTrend.Keyword) -> Unit,
    private val classification: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Left items get 20dp at the start and 16dp at the end, and right items get the mirror
        // image. The outer edges therefore get the wider gap, and each item keeps 16dp on its side
        // of the middle.
        val vPadding = 8.dp
        val outerPadding = 20.dp
        val innerPadding = 16.dp
        for (index in keywordColumns.first.indices) {
            val first = keywordColumns.first[index]
            SearchTrendBridge(
                text = first,
                modifier = Modifier
                    .clickable(onClick = { onSelect(classification, first) })
                    .padding(
                        start = outerPadding,
                        top = vPadding,
                        end = innerPadding,
                        bottom = vPadding,
                    ),
            )
            // For example, with three left and two right keywords, index 2 emits the third left
            // keyword followed by an empty Box.
            keywordColumns.second.getOrNull(index)?.let { second ->
                SearchTrendBridge(
                    text = second,
                    modifier = Modifier
                        .clickable(onClick = { onSelect(classification, second) })
                        .padding(
                            start = innerPadding,
                            top = vPadding,
                            end = outerPadding,
                            bottom = vPadding,
                        ),
                )
            } ?: Box(modifier = Modifier)
        }
    }
}
