/*
 * Draws a fixed-height bottom bar: a full-width box with the theme background holds a row of
 * caller-drawn items, with a 1 dp divider over its top edge. The bar never draws items itself.
 * Each entry in items is passed with its index to itemLambda, whose default draws nothing, so the
 * preview shows only the background and divider.
 */
package app.component.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.theme.MaterialColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource

/**
 * The row fills this height, so items are centered vertically within 52 dp.
 */
val barHeight = 52.dp

@Composable
fun HDSBottomBar(
    items: ImmutableList<HDSBottomBarItem>,
    modifier: Modifier = Modifier,
    itemLambda: @Composable (index: Int, item: HDSBottomBarItem, modifier: Modifier) -> Unit = { _, _, _ -> }
) {
    // Box children stack in order, so the divider declared after the row is drawn on top of it,
    // and TopCenter pins it to the top edge.
    Box(modifier = modifier
        .fillMaxWidth()
        .height(barHeight)
        .background(MaterialColors.background), contentAlignment = Alignment.TopCenter) {
        // SpaceBetween places the first and last items at the 20 dp insets and spreads the rest
        // evenly; a single item sits at the start.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each call gets a fresh empty Modifier rather than the bar's modifier, so item sizing
            // is left to the caller.
            items.forEachIndexed { index, item ->
                itemLambda(index, item, Modifier)
            }
        }
        // Divider line along the top edge of the bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(MaterialColors.divider)
        )
    }
}

@Preview
@Composable
fun HDSBottomBarPreview() {
    HDSBottomBar(items = listOf(
            HDSBottomBarItem(
                text = "홈",
                activeIcon = HDSIcon.GeneralIcon.HomeActive.painterResource(),
                active = true,
                isNew = false,
            ),
            HDSBottomBarItem(
                text = "카테고리",
                activeIcon = HDSIcon.GeneralIcon.Category.painterResource(),
                active = false,
                isNew = false,
            ),
            HDSBottomBarItem(
                text = "쇼핑",
                activeIcon = HDSIcon.GeneralIcon.ShoppingActive.painterResource(),
                active = false,
                isNew = true,
            )
        ).toImmutableList())
}
