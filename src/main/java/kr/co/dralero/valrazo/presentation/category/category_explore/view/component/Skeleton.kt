/*
 * Builds static placeholder layouts for the category explore screen out of boxes shaped by the
 * skeletonLine, skeletonBlock and skeletonBackground modifiers. FullSkeleton stacks a tab row, a
 * switch-and-sort bar, a filter row and a list, and its isGoods flag decides whether that list is
 * two-column goods rows or single-column product rows. Item counts are fixed, and both LazyRows
 * have scrolling turned off, so nothing here reacts to data or input. In both lists only the first
 * row gets extra top padding.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import divider.Divider as LineDivider
import app.enums.ViewEnums as DividerStyle
import kr.co.dralero.valrazo.presentation.util.skeletonBackground
import kr.co.dralero.valrazo.presentation.util.skeletonBlock
import kr.co.dralero.valrazo.presentation.util.skeletonLine
import kr.co.dralero.valrazo.presentation.view.compose.DividedItemRow
import app.ui.theme.ThemeColors as ColorPalette
import app.ui.theme.ThemeColors.background as backgroundColor

@Composable
fun ProductAttributesSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Arguments are passed by position, so their order must match DividedItemRow's parameter
        // list. The content lambda supplies a 40 by 8 dp line inset by 16 dp.
        DividedItemRow(
            3,
            Modifier.background(backgroundColor),
            1.dp,
            ColorPalette.Border.primary,
        ) {
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .skeletonLine(40.dp, 8.dp)
            )
        }
        // A thick horizontal divider closes the attributes block underneath the row.
        LineDivider(
            DividerStyle.Thickness.THICK,
            DividerStyle.Orientation.HORIZONTAL
        )
    }
}

@Composable
fun ProductItemSkeleton(isFirst: Boolean = false) {
    // Padding before the shared vertical padding stacks, so the first row gets 10 + 10 = 20 dp
    // above it. Later rows get 10 dp above, which with the previous row's 10 dp below also makes a
    // 20 dp gap.
    val topModifier = if (isFirst) Modifier.padding(top = 10.dp) else Modifier
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(topModifier)
            .padding(horizontal = 20.dp, vertical = 10.dp)
    ) {
        // A 96 dp square with 8 dp corners sits at the start, and the text column begins 8 dp to
        // its right.
        Box(
            modifier = Modifier.skeletonBlock(
                width = 96.dp,
                height = 96.dp,
                cornerRadius = 8.dp
            )
        )
        Column(
            modifier = Modifier.padding(start = 8.dp)
        ) {
            Box(
                modifier = Modifier.skeletonLine(
                    width = 40.dp,
                    height = 8.dp
                )
            )
            // Each block below the first line is pushed down 4 dp, so the three shapes stack with
            // 4 dp gaps.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .skeletonBlock(
                        width = 100.dp,
                        height = 20.dp,
                        cornerRadius = 4.dp
                    )
            )
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .skeletonBlock(
                        width = 140.dp,
                        height = 28.dp,
                        cornerRadius = 8.dp
                    )
            )
        }
    }
}

@Composable
fun ProductListSkeleton() {
    Column(
        modifier = Modifier,
    ) {
        // There are eight rows, and only index 0 is marked as first.
        repeat(8) {
            ProductItemSkeleton(isFirst = it == 0)
        }
    }
}

@Composable
fun ScrollTabSkeleton() {
    // Scrolling is off, so the row stays fixed. Five 48 dp blocks with 24 dp gaps need 5·48 + 4·24
    // = 336 dp, plus 40 dp of side padding. On a narrower screen the trailing blocks are cut off
    // and cannot be scrolled into view.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentPadding = PaddingValues(
            horizontal = 20.dp,
            vertical = 10.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        userScrollEnabled = false
    ) {
        items(5) {
            Box(
                modifier = Modifier.skeletonBlock(
                    width = 48.dp,
                    height = 20.dp,
                    cornerRadius = 4.dp
                )
            )
        }
    }
}

@Composable
fun SwitchAndSortSkeleton() {
    // The two padding calls add up to 8 + 10 = 18 dp above and 10 dp below. Background comes
    // before padding, so the padded area is filled too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor)
            .padding(top = 8.dp)
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .padding(start = 20.dp)
                .skeletonBlock(
                    width = 48.dp,
                    height = 24.dp,
                    cornerRadius = 8.dp
                )
        )
        // The weighted spacer takes all leftover width, which pushes the second block against the
        // end padding.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .padding(end = 20.dp)
                .skeletonBlock(
                    width = 66.dp,
                    height = 24.dp,
                    cornerRadius = 8.dp
                )
        )
    }
}

@Composable
fun FilterSkeleton() {
    // A 16 dp corner radius on a 32 dp height gives fully rounded ends. Six 60 dp chips with 8 dp
    // gaps need 400 dp plus 40 dp of padding, so on most phones the last chips are clipped.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentPadding = PaddingValues(
            horizontal = 20.dp,
            vertical = 10.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        userScrollEnabled = false
    ) {
        items(6) {
            Box(
                modifier = Modifier.skeletonBlock(
                    width = 60.dp,
                    height = 32.dp,
                    cornerRadius = 16.dp
                )
            )
        }
    }
}

@Composable
fun FullSkeleton(
    isGoods: Boolean
) {
    // Children are laid out top to bottom in call order over a full-size background.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
    ) {
        ScrollTabSkeleton()
        SwitchAndSortSkeleton()
        FilterSkeleton()
        // isGoods is passed straight through to choose which list follows the filter row.
        ListSkeleton(isGoods)
    }
}

@Composable
fun GoodsItemSkeleton(
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        // aspectRatio(1f) after fillMaxWidth makes the image square, with its height equal to the
        // width the caller's modifier gives the column.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .skeletonBackground(8.dp)
        )
        Box(
            modifier = Modifier
                .padding(
                    top = 4.dp
                )
                .skeletonLine(
                    width = 48.dp,
                    height = 8.dp
                )
        )

        Box(
            modifier = Modifier
                .padding(
                    top = 4.dp
                )
                .skeletonBlock(
                    width = 60.dp,
                    height = 20.dp,
                    cornerRadius = 4.dp
                )
        )

        Box(
            modifier = Modifier
                .padding(
                    top = 4.dp
                )
                .skeletonBlock(
                    width = 100.dp,
                    height = 16.dp,
                    cornerRadius = 4.dp
                )
        )

        Box(
            modifier = Modifier
                .padding(
                    top = 4.dp
                )
                .skeletonLine(
                    width = 24.dp,
                    height = 8.dp
                )
        )
    }
}

@Composable
fun GoodsListSkeleton() {
    Column(
        modifier = Modifier
    ) {
        // Four rows of two cards give eight goods cards, the same count as the product list.
        repeat(4) {
            GoodsRowSkeleton(isFirst = it == 0)
        }
    }
}

@Composable
fun GoodsRowSkeleton(
    isFirst: Boolean
) {
    // Same first-row rule as the product list: 20 dp above the first row, 20 dp between rows.
    val topModifier = if (isFirst) Modifier.padding(top = 10.dp) else Modifier
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(topModifier)
            .padding(
                horizontal = 20.dp,
                vertical = 10.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Equal weights split the width left after the 16 dp gap. On a 360 dp screen that is 360 −
        // 40 − 16 = 304 dp, so each card is 152 dp wide and its square image is 152 dp tall.
        GoodsItemSkeleton(modifier = Modifier.weight(1f))
        GoodsItemSkeleton(modifier = Modifier.weight(1f))
    }
}

@Composable
fun ListSkeleton(isGoods: Boolean) {
    // true shows the two-column goods list, false the single-column product list.
    if (isGoods) {
        GoodsListSkeleton()
    } else {
        ProductListSkeleton()
    }
}
