/*
 * Draws a horizontal, centered row of small round dots, one per page, and marks the dot at the
 * selected index. PagingIndicator loops count times and hands each PagingItem a SELECTED or
 * UNSELECTED state, chosen by comparing the loop index with selectedIndex. PagingItem turns that
 * state into a fixed-size circle filled with a theme color. The preview stacks indicators of two
 * to ten dots.
 */
package app.ui.paging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.shape.RoundedCornerShapes
import app.ui.theme.ThemeColors
import selection.SelectionContract.SelectionState

@Composable
fun PagingIndicator(
  modifier: Modifier = Modifier,
  count: Int = 10,
  selectedIndex: Int = 0,
) {
  // Dots get a plain Modifier, so the caller's modifier affects only the Row and not the dots.
  val itemModifier = Modifier

  Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // A count of zero or less draws no dots, and a selectedIndex outside 0 until count leaves
    // every dot unselected. For count = 3 and selectedIndex = 1 the dots read unselected,
    // selected, unselected, spaced 6 dp apart.
    repeat(count) {
      PagingItem(
        modifier = itemModifier,
        state =
          if (selectedIndex == it) {
            SelectionState.SELECTED
          } else {
            SelectionState.UNSELECTED
          },
      )
    }
  }
}

@Composable
fun PagingItem(
  modifier: Modifier = Modifier,
  state: SelectionState,
) {
  val size: Dp = 6.dp
  // The clip comes before background, so the circle shape cuts the 6 dp square into a round dot
  // before the color fills it. Both colors come from the light palette only.
  Box(
    modifier =
      modifier
        .size(size)
        .clip(RoundedCornerShapes.circle())
        .background(
          if (state == SelectionState.SELECTED) {
            ThemeColors.LightColors.indicatorSelected
          } else {
            ThemeColors.LightColors.indicatorUnselected
          },
        ),
  )
}

@Preview
@Composable
fun PreviewPagingIndicator() {
  val scrollState = rememberScrollState()
  val padding = 10
  Column(
    modifier =
      Modifier
        .fillMaxSize()
        .verticalScroll(scrollState)
        .padding(padding.dp),
  ) {
    Spacer(modifier = Modifier.size(padding.dp))
    // Each case selects the second-to-last dot, e.g. count = 4 with index 2 marks the third of
    // four.
    PagingIndicator(count = 2, selectedIndex = 0)

    Spacer(modifier = Modifier.size(padding.dp))
    PagingIndicator(count = 3, selectedIndex = 1)

    Spacer(modifier = Modifier.size(padding.dp))
    PagingIndicator(count = 4, selectedIndex = 2)

    Spacer(modifier = Modifier.size(padding.dp))
    PagingIndicator(count = 5, selectedIndex = 3)

    Spacer(modifier = Modifier.size(padding.dp))
    PagingIndicator(count = 6, selectedIndex = 4)

    Spacer(modifier = Modifier.size(padding.dp))
    PagingIndicator(count = 7, selectedIndex = 5)

    Spacer(modifier = Modifier.size(padding.dp))
    PagingIndicator(count = 8, selectedIndex = 6)

    Spacer(modifier = Modifier.size(padding.dp))
    PagingIndicator(count = 9, selectedIndex = 7)

    Spacer(modifier = Modifier.size(padding.dp))
    PagingIndicator(count = 10, selectedIndex = 8)
  }
}
