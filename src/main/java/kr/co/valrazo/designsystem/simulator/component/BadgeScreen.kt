/*
 * Builds a simulator screen that shows badge samples in a five-column lazy grid. BadgeScreen calls
 * four section builders, and each adds a full-width title followed by badge cells. The call order
 * inside the grid block sets the order of the sections from top to bottom. Three builders take the
 * grid scope as a parameter and one is an extension on it; both add items to the same grid.
 */
package kr.co.valrazo.designsystem.simulator.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.MaterialColors

import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums.BadgeColor
import designsystem.badge.BadgeEnums.BadgeShape
import designsystem.badge.BadgeEnums.BadgeSize

@Composable
fun BadgeScreen(
    modifier: Modifier = Modifier,
) {
    // The grid has five fixed columns, and every title uses a span of 5 to match. If the column
    // count changes, those spans must change too or titles will no longer fill exactly one row.
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(5),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 16.dp)
    ) {
        // Reordering these four calls reorders the sections on screen, because items are added to
        // the grid in call order.
        addHeaderItems(this)
        addTextBadges()
        addBadgeItems(this)
        addEntryBadges(this)
    }
}

private fun addHeaderItems(builder: LazyGridScope) {
    with(builder) {
        // A span of 5 makes the title fill a whole row, so the badges that follow always start on
        // a new row.
        item(span = { GridItemSpan(5) }) {
            Text(
                modifier = Modifier.padding(8.dp),
                text = "HDSBadge",
                style = Typography.regular16.toTextStyle(
                    color = MaterialColors.textPrimary()
                ),
            )
        }

        // This single badge takes one cell, so the other four cells of its row stay empty.
        item {
            HDSBadge(
                shape = BadgeShape.CIRCLE,
                size = BadgeSize.M,
                color = BadgeColor.DEEP_RED,
                text = "N"
            )
        }
    }
}

fun LazyGridScope.addTextBadges() {
    item(span = { GridItemSpan(5) }) {
        Text(
            modifier = Modifier.padding(8.dp),
            text = "숫자 Badge",
            style = Typography.regular16.toTextStyle(
                color = MaterialColors.textPrimary()
            ),
        )
    }

    // These three strings fill three cells of one row, leaving two cells empty.
    val textItems = listOf(
        "N",
        "1",
        "99+"
    )

    // Each string becomes its own small red circle badge, so adding a string adds a cell.
    items(textItems) { text ->
        HDSBadge(
            shape = BadgeShape.CIRCLE,
            size = BadgeSize.S,
            color = BadgeColor.DEEP_RED,
            text = text
        )
    }
}

private fun addBadgeItems(builder: LazyGridScope) {
    with(builder) {
        item(span = { GridItemSpan(5) }) {
            Text(
                modifier = Modifier.padding(8.dp),
                text = "배지",
                style = Typography.regular16.toTextStyle(
                    color = MaterialColors.textPrimary(),
                ),
            )
        }

        // No color is passed here, so the badge falls back to its default color.
        item {
            HDSBadge(
                shape = BadgeShape.RECTANGLE,
                size = BadgeSize.S,
                text = "text"
            )
        }

        item {
            HDSBadge(
                shape = BadgeShape.RECTANGLE,
                size = BadgeSize.M,
                text = "text"
            )
        }
    }
}

private fun addEntryBadges(builder: LazyGridScope) {
    with(builder) {
        item(span = { GridItemSpan(5) }) {
            Text(
                modifier = Modifier.padding(8.dp),
                text = "entries",
                style = Typography.regular16.toTextStyle(
                    color = MaterialColors.textPrimary(),
                ),
            )
        }

        // entries lists every BadgeColor constant in declaration order, so new colors appear here
        // without any edit. For example, seven colors fill one row of five and two cells of the
        // next.
        val entries = BadgeColor.entries

        items(entries) { badgeColor ->
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // The label shows the enum constant's identifier as written, not a display name.
                Text(
                    text = badgeColor.name,
                    style = Typography.regular13.toTextStyle(
                        color = MaterialColors.textPrimary()
                    ),
                )

                val sizes = listOf(BadgeSize.S, BadgeSize.M)

                // Each cell stacks an S badge and then an M badge under the label, 2dp apart.
                sizes.forEach { size ->
                    HDSBadge(
                        shape = BadgeShape.RECTANGLE,
                        size = size,
                        color = badgeColor,
                        text = "badge"
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewBadgeScreen() {
    BadgeScreen(modifier = Modifier)
}
