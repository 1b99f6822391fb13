/*
 * Renders ranking themes as a scrollable tab row and adds that row to a lazy list as a sticky
 * header. The list extension checks the item, then passes its themes and selected theme to
 * RankingThemes, which turns them into tabs and reports a newly tapped theme back along with the
 * item. On each layout pass the composable reports its coordinates under a fixed key. It also
 * forwards every change in whether its tabs are being scrolled. Its only local state is a flag,
 * updated on each layout pass, that adds a top shadow once the row reaches the window's top edge.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.tooling.preview.Preview
import app.model2.ItemInfo
import app.model2.RankingTheme
import app.model2.RankingTypeA
import app.model2.toRankingTheme
import app.ui.theme.MaterialColors
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.data.RankingHomePreviewData
import choice.TabItemOptions
import kr.co.valrazo.designsystem.component.tab.HDSTabGroup
import hds.tab.HDSTabItem
import choice.Tab
import foundation.shadow.style.HdsShadowStyle
import foundation.shadow.hdsShadow

@Composable
fun RankingThemes(
    themes: List<RankingTheme>,
    selectedTheme: RankingTheme,
    onThemeChange: (RankingTheme) -> Unit,
    onGloballyPositioned: (String, LayoutCoordinates) -> Unit,
    onScrollInProgressChanged: (Boolean) -> Unit,
) {
    // Set when the tab row sits at the window edge; it then gets a top shadow
    val isFixed = remember { mutableStateOf(false) }
    // The flag is recomputed in onGloballyPositioned below, so the shadow appears or disappears on
    // the next recomposition after the row moves to or away from y = 0.
    val modifier = if (isFixed.value) {
        Modifier.hdsShadow(property = HdsShadowStyle.TOP)
    } else Modifier

    val scrollState = rememberScrollState()
    // Keying the effect on isScrollInProgress restarts it on each flip, so the callback gets true
    // when a drag starts and false when it settles.
    LaunchedEffect(scrollState.isScrollInProgress) {
        onScrollInProgressChanged.invoke(scrollState.isScrollInProgress)
    }
    HDSTabGroup(
        tabs = themes.map {
            // Each theme becomes a text-only tab showing its name, with no dot badge, sub text or
            // left icon.
            HDSTabItem(
                text = it.name,
                dotBadge = TabItemOptions.Answer.No,
                subText = TabItemOptions.Label.No,
                leftIcon = TabItemOptions.Icon.No,
            )
        },
        index = themes.indexOf(selectedTheme),
        type = Tab.TabMode.SCROLLABLE,
        size = Tab.TabSize.M,
        priority = Tab.TabStyle.SECONDARY,
        bottomLine = Tab.TabDivider.Visible,
        modifier = Modifier
            .onGloballyPositioned { layoutCoordinates ->
                isFixed.value = layoutCoordinates.positionInWindow().y == 0f
                // The fixed key "ranking_theme" lets the caller tell these coordinates apart from
                // those of other reporting elements.
                onGloballyPositioned.invoke("ranking_theme", layoutCoordinates)
            }
            .then(modifier)
            .background(MaterialColors.background()),
        scrollState = scrollState,
    ) { index ->
        if (selectedTheme.rankingId != themes[index].rankingId) {
            // Themes are compared by rankingId, so tapping the already selected tab fires no
            // change.
            onThemeChange.invoke(themes[index])
        }
    }
}

@Preview
@Composable
fun RankingThemesPreview() {
    // The preview converts the sample skin types into themes and selects the first one.
    val themes = RankingHomePreviewData.getSkinTypes().map { it.toRankingTheme() }
    RankingThemes(
        themes = themes,
        selectedTheme = themes.first(),
        onThemeChange = { },
        onGloballyPositioned = { _, _ -> },
        onScrollInProgressChanged = {},
    )
}

fun LazyListScope.rankingThemes(
    item: ItemInfo?,
    onThemeChange: (ItemInfo, RankingTheme) -> Unit,
    onGloballyPositioned: (String, LayoutCoordinates) -> Unit,
    onScrollInProgressChanged: (Boolean) -> Unit,
) {
    // A null item, an item of another type, or one with no themes adds nothing to the list.
    if (item is RankingTypeA && item.themes.isNotEmpty()) {
        // As a sticky header the row stays pinned while the list scrolls under it, and that pinned
        // position is where y can reach 0 and turn on the shadow.
        stickyHeader {
            // Wrapping onThemeChange attaches the owning item to each chosen theme.
            RankingThemes(
                themes = item.themes,
                selectedTheme = item.selectedTheme,
                onThemeChange = { onThemeChange.invoke(item, it) },
                onGloballyPositioned = onGloballyPositioned,
                onScrollInProgressChanged = onScrollInProgressChanged,
            )
        }
    }
}
