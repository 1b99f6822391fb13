/*
 * Draws a horizontally scrolling row of ranking shortcut chips with a thick divider under it, and
 * reports clicks, scroll activity and the row's layout back to the caller. RankingShortcuts draws
 * nothing for an empty list and otherwise passes everything to Shortcuts. Shortcuts owns the
 * LazyListState, which drives the scroll-progress callback and centres the selected chip whenever
 * the selection changes. Shortcut draws one chip and changes its colours and text style when it is
 * selected.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import divider.Divider as AppDivider
import app.enums.ViewEnums as DividerType
import app.image.coil.imageWithStateCallbacks as RemoteImage
import image.ImageSize
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.data.RankingHomePreviewData
import kr.co.dralero.valrazo.presentation.util.withSelectedSemantics as applySelected
import app.ui.theme.ThemeColors
import app.ui.theme.ThemeColors.LightColors.background as baseColor
import app.model2.RankingShortcut
import ui.placeholder.PlaceholderImage
import scroll.animateScrollToCenter as animateScrollToItemCentered
import app.typography.Typography
import app.typography.toTextStyle

@Composable
fun RankingShortcuts(
    shortcuts: List<RankingShortcut>,
    selectedShortcut: RankingShortcut?,
    modifier: Modifier = Modifier,
    onClick: (RankingShortcut) -> Unit = {},
    onGloballyPositioned: (String, LayoutCoordinates) -> Unit,
    onScrollInProgressChanged: (Boolean) -> Unit,
) {
    // With an empty list neither the row nor the divider is composed, so none of the callbacks
    // ever fire.
    if (shortcuts.isNotEmpty()) {
        Column(modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Shortcuts(
                shortcuts = shortcuts,
                selectedShortcut = selectedShortcut,
                onClick = onClick,
                onScrollInProgressChanged = onScrollInProgressChanged,
                onGloballyPositioned = onGloballyPositioned,
            )
            AppDivider(DividerType.Thickness.THICK, DividerType.Orientation.HORIZONTAL)
        }
    }
}

@Composable
private fun Shortcuts(
    shortcuts: List<RankingShortcut>,
    selectedShortcut: RankingShortcut?,
    modifier: Modifier = Modifier,
    onClick: (RankingShortcut) -> Unit = {},
    onGloballyPositioned: (String, LayoutCoordinates) -> Unit,
    onScrollInProgressChanged: (Boolean) -> Unit
) {
    // This one state object is shared by both effects and the LazyRow, so the scroll reports and
    // the centring scroll refer to the same row.
    val lazyRowState: LazyListState = rememberLazyListState()
    val isScrollInProgress = lazyRowState.isScrollInProgress

    // The key is a Boolean, so the effect restarts only when scrolling starts or stops. A single
    // fling gives two calls, true and then false.
    LaunchedEffect(key1 = isScrollInProgress) {
        onScrollInProgressChanged(lazyRowState.isScrollInProgress)
    }

    LaunchedEffect(key1 = selectedShortcut) {
        // indexOf compares by equality. A null selection, or one that is not in the list, gives
        // -1, so no scroll happens. If the selection changes again mid-animation, the effect is
        // cancelled and restarts with the new index.
        val index = shortcuts.indexOf(selectedShortcut)
        if (index > -1) {
            lazyRowState.animateScrollToItemCentered(index)
        }
    }

    LazyRow(
        modifier = modifier.onGloballyPositioned {
            // Sends the row's coordinates under the fixed key "ranking_shortcut" on every layout
            // pass.
            onGloballyPositioned("ranking_shortcut", it)
        },
        state = lazyRowState,
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(shortcuts) {
            // The highlight compares whole objects, but the click guard below compares only
            // rankingId. A chip that shares the selected rankingId therefore ignores clicks even
            // if its other fields differ.
            val selected = it == selectedShortcut
            // Clicking the shortcut that is already selected does nothing.
            val onClickItem = {
                if (
                    selectedShortcut == null
                    || selectedShortcut.rankingId != it.rankingId
                ) {
                    onClick(it)
                }
            }
            // Every chip gets the same test tag, so tests have to tell chips apart by position or
            // text.
            Shortcut(
                shortcut = it,
                selected = selected,
                modifier = Modifier
                    .clickable(onClick = onClickItem)
                    .testTag("RankingShortcut")
            )
        }
    }
}

@Composable
private fun Shortcut(shortcut: RankingShortcut, selected: Boolean, modifier: Modifier = Modifier) {
    // RoundedCornerShape(50) means 50 percent corners, which gives a pill shape. When unselected,
    // the border uses the same base colour as the fill, so it cannot be seen. The height stays
    // 36dp in both states.
    Row(
        modifier
            .applySelected(selected)
            .wrapContentWidth()
            .height(36.dp)
            .background(if (selected) ThemeColors.LightColors.accent() else baseColor, RoundedCornerShape(50))
            .border(1.dp, if (selected) ThemeColors.LineColors.accent else baseColor, RoundedCornerShape(50))
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The same painter serves as placeholder and error image, so a failed load looks the same
        // as one still loading.
        val painter = painterResource(PlaceholderImage.placeholderResId)
        RemoteImage(
            shortcut.imageUrl,
            null,
            ImageSize.S,
            modifier = Modifier.size(20.dp),
            placeholder = painter,
            error = painter,
            contentScale = ContentScale.FillBounds
        )
        // Selected text is one size larger and uses the primary colour. Because the chip wraps its
        // content, selecting a chip can make it wider.
        Text(
            text = shortcut.name,
            style = (if (selected) Typography.regular15 else Typography.regular14).toTextStyle(
                if (selected) ThemeColors.DarkColors.primary else ThemeColors.DarkColors.secondary
            )
        )
    }
}

@Preview
@Composable
fun ShortcutPreview() {
    Shortcut(
        shortcut = RankingHomePreviewData.getSkinThemeModel(),
        modifier = Modifier,
        selected = false,
    )
}

@Preview
@Composable
fun ShortcutsPreview() {
    // The first sample shortcut is preselected, so the centring effect targets index 0. An empty
    // sample list would give null and no highlight.
    Shortcuts(
        shortcuts = RankingHomePreviewData.getShortcutModels(),
        selectedShortcut = RankingHomePreviewData.getShortcutModels().firstOrNull(),
        onScrollInProgressChanged = { },
        onGloballyPositioned = { _, _ -> }
    )
}

@Preview
@Composable
fun RankingShortcutsPreview() {
    // Shows the full block, with the row and divider, using no-op callbacks.
    RankingShortcuts(
        shortcuts = RankingHomePreviewData.getShortcutModels(),
        selectedShortcut = RankingHomePreviewData.getShortcutModels().firstOrNull(),
        onScrollInProgressChanged = { },
        onGloballyPositioned = { _, _ -> }
    )
}
