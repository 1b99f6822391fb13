/*
 * Adds the ranking section to a lazy list, picking a list, grid or brand layout from the text
 * title of the shortcut data's ranking type. Each layout adds items in the same order: an update
 * time, the rankings before the banner, the banner, then the rankings after it. List and grid also
 * put a brand search bar after the banner when there are fewer than five rankings in total. The
 * caller's click and impression callbacks are wrapped so each row passes only its RankingDetail,
 * and the layout adds the selected shortcut and the ranking type. All builders extend
 * LazyListScope, so they must be called from a lazy list's content block.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.ranking_home.viewmodel.RankingViewModel

import app.model2.ItemInfo
import app.model2.RankingShortcut
import app.model2.RankingTypeD

import app.product4.RankingDetail
import app.product4.RankingViewType

import widget.RankingBanner

import app.ui.theme.ThemeColors.background as headerBackgroundColor
import foundation.shadow.hdsShadow
import foundation.shadow.style.HdsShadowStyle

import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState

/**
 * Grid layout: shows rankings two to a row, sorting them into rows in rankingGridItems. It keeps
 * the same before-banner, banner, after-banner order as rankingList.
 */
fun LazyListScope.rankingGrid(
    selectedShortcut: RankingShortcut,
    selectedShortcutData: RankingViewModel.RankingViewState.ShortcutData,
    onBannerClick: () -> Unit,
    onSearchProductClick: () -> Unit,
    onProductClick: (RankingShortcut, ItemInfo, RankingDetail) -> Unit,
    sendProductImpressionEvent: (RankingShortcut, ItemInfo, RankingDetail) -> Unit
) {
    val rankingsBefore = selectedShortcutData.rankingsBeforeBanner
    val rankingsAfter = selectedShortcutData.rankingsAfterBanner

    item {
        // The update time is aligned to the end of a full-width box. It gets an extra 8dp of top
        // padding only when the ranking type is RankingTypeD.
        LastUpdateAtView(
            modifier = Modifier
                .padding(top = if (selectedShortcutData.rankingType is RankingTypeD) 8.dp else 0.dp)
                .padding(horizontal = 20.dp, vertical = 4.dp)
                .fillMaxWidth()
                .wrapContentWidth(Alignment.End),
            time = selectedShortcutData.lastUpdated
        )
    }

    // The shortcut's isShoppingType result decides whether every cell in both halves uses the
    // shopping or the plain grid card.
    rankingGridItems(
        selectedShortcut.isShoppingType(),
        rankingsBefore,
        { product ->
            onProductClick(selectedShortcut, selectedShortcutData.rankingType, product)
        },
        { product ->
            sendProductImpressionEvent(selectedShortcut, selectedShortcutData.rankingType, product)
        }
    )

    item {
        RankingBanner(
            Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
            onBannerClick
        )
    }

    // The search bar shows only when the two halves together hold fewer than five rankings. For
    // example, 2 before and 2 after gives 4, so the bar appears between the banner and the second
    // half.
    if (rankingsBefore.size + rankingsAfter.size < 5) {
        item {
            BrandSearchBarView(onClick = onSearchProductClick)
        }
    }

    rankingGridItems(
        selectedShortcut.isShoppingType(),
        rankingsAfter,
        { product ->
            onProductClick(selectedShortcut, selectedShortcutData.rankingType, product)
        },
        { product ->
            sendProductImpressionEvent(selectedShortcut, selectedShortcutData.rankingType, product)
        }
    )
}

/**
 * Makes one lazy item per pair of rankings, so the number of rows is the count divided by two,
 * rounded up. For example, 5 rankings give (5 + 1) / 2 = 3 rows, and the third row holds
 * rankings[4] plus an empty slot. An empty list adds no rows.
 */
private fun LazyListScope.rankingGridItems(
    isShoppingType: Boolean,
    rankings: List<RankingDetail>,
    onClick: (RankingDetail) -> Unit,
    onImpression: (RankingDetail) -> Unit
) {
    items((rankings.size + 1) / 2) { index ->
        val first: RankingDetail = rankings[index * 2]
        // When the count is odd, the last row's second slot is null, and RankingGridRow fills it
        // with a Spacer so the lone card still takes only half the width.
        val second: RankingDetail? = rankings.getOrNull(index * 2 + 1)

        // The first row of each half has no top padding. Later rows are set 24dp apart.
        val rowModifier = Modifier
            .fillMaxWidth()
            .padding(top = if (index == 0) 0.dp else 24.dp)
            .padding(horizontal = 20.dp)
        RankingGridRow(
            items = listOf(first, second),
            modifier = rowModifier
        ) { ranking, modifier ->
            if (isShoppingType) {
                RankingShoppingGridItem(ranking, modifier, onClick, onImpression)
            } else {
                RankingGridItem(ranking, modifier, onClick, onImpression)
            }
        }
    }
}

/**
 * Single-column layout: the section before the banner and the section after it each go through
 * rankingListItems with the same wrapped callbacks.
 */
fun LazyListScope.rankingList(
    selectedShortcut: RankingShortcut,
    selectedShortcutData: RankingViewModel.RankingViewState.ShortcutData,
    onBannerClick: () -> Unit,
    onSearchProductClick: () -> Unit,
    onProductClick: (RankingShortcut, ItemInfo, RankingDetail) -> Unit,
    sendProductImpressionEvent: (RankingShortcut, ItemInfo, RankingDetail) -> Unit
) {
    // orEmpty turns a null half into an empty list, so a missing section adds no items and counts
    // as zero in the search-bar check below.
    val rankingsBefore: List<RankingDetail> =
        selectedShortcutData.rankingsBeforeBanner.orEmpty()
    val rankingsAfter = selectedShortcutData.rankingsAfterBanner.orEmpty()

    item {
        LastUpdateAtView(
            modifier = Modifier
                .padding(top = if (selectedShortcutData.rankingType is RankingTypeD) 8.dp else 0.dp)
                .padding(horizontal = 20.dp, vertical = 4.dp)
                .fillMaxWidth()
                .wrapContentWidth(Alignment.End),
            time = selectedShortcutData.lastUpdated
        )
    }
    // Added as its own lazy item, between the update time and the first ranking.
    item(content = RankingListSpacingItem)

    rankingListItems(
        rankings = rankingsBefore,
        onClick = { ranking ->
            onProductClick(selectedShortcut, selectedShortcutData.rankingType, ranking)
        },
        onImpression = { ranking ->
            sendProductImpressionEvent(selectedShortcut, selectedShortcutData.rankingType, ranking)
        }
    )

    // The banner's 10dp vertical padding here is smaller than the 24dp used in the grid layout.
    item {
        RankingBanner(
            Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
            onBannerClick
        )
    }

    if (rankingsBefore.size + rankingsAfter.size < 5) {
        item {
            BrandSearchBarView(onClick = onSearchProductClick)
        }
    }

    rankingListItems(
        rankings = rankingsAfter,
        onClick = { ranking ->
            onProductClick(selectedShortcut, selectedShortcutData.rankingType, ranking)
        },
        onImpression = { ranking ->
            sendProductImpressionEvent(selectedShortcut, selectedShortcutData.rankingType, ranking)
        }
    )
}

/**
 * Picks the card style from each ranking's own rank field, not from its position in this list, so
 * a half that starts after the banner can still use rectangle cards if its ranks are low.
 */
private fun LazyListScope.rankingListItems(
    rankings: List<RankingDetail>,
    onClick: (RankingDetail) -> Unit,
    onImpression: (RankingDetail) -> Unit
) {
    itemsIndexed(
        items = rankings
    ) { index, ranking ->
        // the top three ranks use the rectangle card, the rest the rounded row with a divider
        if (ranking.rank < 4) {
            RankingRectangleListItem(
                Modifier
                    .padding(horizontal = 20.dp)
                    .padding(bottom = 10.dp),
                ranking,
                false,
                { onClick(ranking) },
                { onImpression(ranking) }
            )
        } else {
            Column {
                RankingRoundedListItem(
                    ranking,
                    false,
                    Modifier.padding(horizontal = 20.dp),
                    { onClick(ranking) },
                    { onImpression(ranking) }
                )
                // Draws a 1dp divider under each rounded row except the last entry of this list.
                // For 6 rankings, index 5 equals lastIndex and gets no divider.
                if (index < rankings.lastIndex) {
                    Spacer(
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(colorResource(R.color.gray9))
                    )
                }
            }
        }
    }
}

/**
 * 랭킹 리스트 - 일반, 브랜드, 그리드
 */
fun LazyListScope.rankingSection(
    selectedShortcut: RankingShortcut?,
    selectedShortcutData: RankingViewModel.RankingViewState.ShortcutData?,
    onBannerClick: () -> Unit,
    onSearchProductClick: () -> Unit,
    onBrandClick: (RankingShortcut, RankingDetail) -> Unit,
    onBrandSearchClick: (RankingShortcut, RankingDetail.RankingBrand) -> Unit,
    onProductClick: (RankingShortcut, ItemInfo, RankingDetail) -> Unit,
    sendProductImpressionEvent: (RankingShortcut, ItemInfo, RankingDetail) -> Unit
) {
    // If either the shortcut or its data is null, nothing is added to the list.
    if (selectedShortcut == null || selectedShortcutData == null) return

    // Compares the ranking type's title string with each RankingViewType's type value. A title
    // that matches none of the three adds no items. The same rankingType object is also passed as
    // the ItemInfo in product callbacks.
    when (selectedShortcutData.rankingType.title) {
        RankingViewType.LIST.type -> {
            rankingList(
                selectedShortcut = selectedShortcut,
                selectedShortcutData = selectedShortcutData,
                onBannerClick = onBannerClick,
                onSearchProductClick = onSearchProductClick,
                onProductClick = onProductClick,
                sendProductImpressionEvent = sendProductImpressionEvent
            )
        }

        RankingViewType.GRID.type -> {
            rankingGrid(
                selectedShortcut = selectedShortcut,
                selectedShortcutData = selectedShortcutData,
                onBannerClick = onBannerClick,
                onSearchProductClick = onSearchProductClick,
                onProductClick = onProductClick,
                sendProductImpressionEvent = sendProductImpressionEvent
            )
        }

        RankingViewType.BRAND.type -> {
            rankingBrand(
                selectedShortcut = selectedShortcut,
                selectedShortcutData = selectedShortcutData,
                onBannerClick = onBannerClick,
                onBrandClick = onBrandClick,
                onBrandSearchClick = onBrandSearchClick,
                onProductClick = onProductClick,
                sendProductImpressionEvent = sendProductImpressionEvent
            )
        }
    }
}

/**
 * Lays out one grid row. Every slot gets weight 1, so slots share the width equally with 11dp gaps
 * between them. A null slot becomes a Spacer with the same weight, which keeps the columns lined
 * up.
 */
@Composable
private fun RankingGridRow(
    items: List<RankingDetail?>,
    modifier: Modifier = Modifier,
    content: @Composable (RankingDetail, Modifier) -> Unit
) {
    val spacing = 11.dp

    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(space = spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items.forEach { item ->
            val itemModifier: Modifier = Modifier
                .weight(weight = 1f, fill = true)
            if (item != null) {
                content(item, itemModifier)
            } else {
                Spacer(modifier = itemModifier)
            }
        }
    }
}

/**
 * Brand layout: a pinned search header, then the update time, then brand entries before the banner
 * and more entries after it. Unlike the other layouts, it shows the search bar whatever the number
 * of rankings.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.rankingBrand(
    selectedShortcut: RankingShortcut,
    selectedShortcutData: RankingViewModel.RankingViewState.ShortcutData,
    onBannerClick: () -> Unit,
    onBrandClick: (RankingShortcut, RankingDetail) -> Unit,
    onBrandSearchClick: (RankingShortcut, RankingDetail.RankingBrand) -> Unit,
    onProductClick: (RankingShortcut, ItemInfo, RankingDetail) -> Unit,
    sendProductImpressionEvent: (RankingShortcut, ItemInfo, RankingDetail) -> Unit
) {
    val brands: List<RankingDetail> = selectedShortcutData.rankingsBeforeBanner.orEmpty()
    val products: List<RankingDetail> = selectedShortcutData.rankingsAfterBanner.orEmpty()

    // sticky header
    stickyHeader {
        // Set from layout callbacks: true when the header sits at y = 0 in its parent, which then
        // adds the top shadow. Changing it triggers a recomposition with or without the shadow.
        var headerVisible by remember { mutableStateOf(false) }
        val shadowModifier = if (headerVisible) {
            Modifier.hdsShadow(HdsShadowStyle.TOP)
        } else {
            Modifier
        }

        Column(
            modifier = Modifier
                .onGloballyPositioned { coordinates ->
                    headerVisible = coordinates.positionInParent().y == 0f
                }
                .then(shadowModifier)
                .background(color = headerBackgroundColor)
        ) {
            // The bottom sheet state is remembered inside the header, so the search bar's click
            // and BrandBottomSheet share the same instance. The sheet is keyed by the shortcut's
            // rankingId.
            val bottomSheetState = rememberBottomSheetState()
            BrandSearchBarView(
                Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                { bottomSheetState.show() }
            )
            BrandBottomSheet(
                selectedShortcut.rankingId,
                bottomSheetState,
                onBrandSearchClick = { onBrandSearchClick(selectedShortcut, it) }
            )
        }
    }

    // Unlike list and grid, no RankingTypeD top padding is applied here.
    item {
        LastUpdateAtView(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 4.dp)
                .fillMaxWidth()
                .wrapContentWidth(Alignment.End),
            time = selectedShortcutData.lastUpdated
        )
    }

    // Brands from the before-banner list and products from the after-banner list both use
    // brandItems. Only the shortcut or ranking type added in each callback tells the two apart.
    brandItems(
        list = brands,
        onBrandClick = { brand ->
            onBrandClick(selectedShortcut, brand)
        },
        onProductClick = { product ->
            onProductClick(selectedShortcut, selectedShortcutData.rankingType, product)
        },
        onProductImpression = { product ->
            sendProductImpressionEvent(selectedShortcut, selectedShortcutData.rankingType, product)
        }
    )

    item {
        RankingBanner(
            Modifier.padding(horizontal = 20.dp, vertical = 20.dp),
            onBannerClick
        )
    }

    brandItems(
        list = products,
        onBrandClick = { brand ->
            onBrandClick(selectedShortcut, brand)
        },
        onProductClick = { product ->
            onProductClick(selectedShortcut, selectedShortcutData.rankingType, product)
        },
        onProductImpression = { product ->
            sendProductImpressionEvent(selectedShortcut, selectedShortcutData.rankingType, product)
        }
    )
}

/**
 * Draws each entry as a RankingBrandItem with the brand click, product click and impression
 * callbacks passed straight through. The first entry has no top padding and each later one gets
 * 20dp.
 */
private fun LazyListScope.brandItems(
    list: List<RankingDetail>,
    onBrandClick: (RankingDetail) -> Unit,
    onProductClick: (RankingDetail) -> Unit,
    onProductImpression: (RankingDetail) -> Unit
) {
    itemsIndexed(
        items = list,
        itemContent = { index: Int, item: RankingDetail ->
            RankingBrandItem(
                Modifier
                    .fillMaxWidth()
                    .padding(top = if (index == 0) 0.dp else 20.dp)
                    .padding(horizontal = 20.dp),
                item,
                onBrandClick,
                onProductClick,
                onProductImpression
            )
        }
    )
}
