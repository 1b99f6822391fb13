/*
 * Stacks five page-scroll preview composables in one vertically scrolling, horizontally centered
 * column, so all of them can be viewed together on a single screen. The aliased imports let each
 * call read as a lowercase function name.
 */
package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pelrorix.preview.PreviewPageScrollUnExpected as previewPageScrollUnExpected
import pelrorix.preview.PreviewPageScrollWithFloat as previewPageScrollWithFloat
import pelrorix.preview.PreviewPageScrollWithHorizontalPager as previewPageScrollWithHorizontalPager
import pelrorix.preview.PreviewPageScrollWithLazyRow as previewPageScrollWithLazyRow
import pelrorix.preview.PreviewPageScrollWithRow as previewPageScrollWithRow
import app.ui.theme.MaterialColors

@Composable
fun PageScrollScreen(
    modifier: Modifier = Modifier,
) {
    // verticalScroll measures the column with unbounded height, so any child that also scrolls
    // vertically must bound its own height. The scroll state is remembered, so the position
    // survives recomposition.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialColors.backgroundColor())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The order of these calls is the top-to-bottom order on screen, with 16dp between each
        // preview.
        previewPageScrollWithFloat()
        previewPageScrollWithHorizontalPager()
        previewPageScrollWithRow()
        previewPageScrollWithLazyRow()
        previewPageScrollUnExpected()
    }
}

@Preview
@Composable
fun PreviewPageScrollScreen() {
    PageScrollScreen()
}
