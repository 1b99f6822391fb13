/*
 * Renders a home-screen ranking block from a StateFlow of SalesRankingBlockState: a title with an
 * optional subtitle, an optional row of category chips, and then one of three bodies. The body is
 * an error view with a retry button, a horizontally scrolling strip of products stacked three per
 * column, or an empty view. The block collects its state itself but never changes it. Every tap,
 * scroll flag, layout change and product display is passed out through callbacks, and the chip
 * highlight comes only from state.selectedCategory. SalesRankingProductItem draws one product row,
 * and three previews supply fixed states for the populated, error and empty cases.
 */
package kr.co.dralero.valrazo.presentation.home.view.block

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.ui.theme.ThemeColors.background as BackgroundBase

import emptystate.EmptyState
import emptystate.EmptyStateAlignment

import app.deal2.HomeBlockRankingCategoryEntity
import app.deal2.SalesRankingBlockEntity

import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.home.store.SalesRankingBlockState
import app.designsystem.extensions.noRippleClickable
import app.ui.chip.HDSChip
import app.ui.selection.Selectable
import kr.co.valrazo.designsystem.component.buttons.chip.HDSChipGroup
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.HDSRankCombinationVerticalLarge

import designsystem.productlist.BrandProductName
import designsystem.productlist.DiscountRate
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.HdsProductListItem.ImageSizeOption
import designsystem.productlist.HdsProductListItem.ItemType
import designsystem.productlist.HdsProductListItem.OutlineStyle.NO_OUTLINE
import designsystem.productlist.Price
import designsystem.productlist.PriceColumn
import designsystem.productlist.Rate
import designsystem.productlist.ThumbnailImage
import designsystem.productlist.pointInfoInColumn

import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing

import designsystem.textoption.TextOptions

import app.designsystem.typography.HDSTitle

/**
 * The caller owns both blockState and scrollState, so the row's scroll position lives outside this
 * composable and the caller can read it. Every callback except onCategoryClick defaults to a
 * no-op, so callers wire up only the events they need.
 */
@Composable
fun SalesRankingBlock(
    blockState: StateFlow<SalesRankingBlockState>,
    scrollState: LazyListState,
    onCategoryClick: (HomeBlockRankingCategoryEntity) -> Unit,
    onRetry: () -> Unit = {},
    onScrollChanged: (LayoutCoordinates) -> Unit = {},
    onScrollInProgressChanged: (Boolean) -> Unit = {},
    onProductClick: (SalesRankingBlockEntity.GoodsEntity, Int) -> Unit = { _, _ -> },
    onProductShown: (SalesRankingBlockEntity.GoodsEntity, Int) -> Unit = { _, _ -> },
    onEmptyGoodsClick: () -> Unit = {}

) {

    // The background is painted on the whole block and again on the title, so the title never
    // shows a different color behind it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BackgroundBase)
            .padding(top = 16.dp, bottom = 32.dp)
    ) {
        // The state is collected with lifecycle awareness, so collection pauses while the
        // lifecycle is below STARTED. Each new emission recomposes the entire block.
        val state by blockState.collectAsStateWithLifecycle()

        HDSTitle(
            text = state.title,
            size = TextOptions.TitleSize.M,
            modifier = Modifier.background(BackgroundBase),
            lineLimit = TextOptions.LineLimit.SingleLine,
            textOption = if (!state.subTitle.isNullOrEmpty()) {
                // The branch has already excluded null, but `state` is a delegated local, so its
                // properties cannot be smart-cast; the `?: ""` exists only to satisfy the type.
                TextOptions.TextOption.TextYes(state.subTitle ?: "")
            } else {
                TextOptions.TextOption.TextNo
            },
        )

        // The callback fires after layout whenever this column's coordinates change. It covers the
        // chips and the product area but not the title above them.
        Column(
            modifier = Modifier.onGloballyPositioned(onScrollChanged)
        ) {
            // With no categories, both the chip group and its 8dp spacer are skipped, and the 12dp
            // spacer below sits directly under the title.
            if (state.categories.isNotEmpty()) {
                RowSpacing(Spacing.SPACING_8)
                // Each chip's selected look is decided by equality with state.selectedCategory, so
                // two equal categories would both appear selected. A click first tells the group
                // which index was tapped and then reports the category to the caller.
                HDSChipGroup { onChipClick ->
                    state.categories.forEachIndexed { index, chip ->
                        item {
                            HDSChip(
                                text = chip.name,
                                triggerMode = Selectable.TriggerMode.Default,
                                fillStyle = Selectable.FillStyle.Solid,
                                size = Selectable.ChipSize.S,
                                itemState = if (chip == state.selectedCategory) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
                                onClick = {
                                    onChipClick(index)
                                    onCategoryClick(chip)
                                },
                            )
                        }
                    }
                }
            }

            RowSpacing(Spacing.SPACING_12)

            // The branches are checked in order, so an error hides the goods even when the list is
            // non-empty. Only an error-free, empty goods list reaches the empty view.
            when {
                // The error view's button calls onRetry, which does nothing unless the caller
                // supplies it.
                state.isGoodsError -> {
                    EmptyState(
                        title = stringResource(R.string.empty_state_api_error),
                        description = stringResource(R.string.empty_state_retry_later),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 85.dp, bottom = 45.dp),
                        icon = HDSIcon.GeneralIcon.InfoLine,
                        alignment = EmptyStateAlignment.Center,
                        buttonText = stringResource(R.string.retry_page_load),
                        onButtonClick = onRetry,
                    )
                }

                state.goods.isNotEmpty() -> {

                    // Keyed on the scroll flag, the effect restarts on every change. The caller
                    // receives true when a drag or fling starts and false when it stops, plus one
                    // initial false when the strip first appears. It exists only while goods are
                    // shown.
                    LaunchedEffect(scrollState.isScrollInProgress) {
                        onScrollInProgressChanged(scrollState.isScrollInProgress)
                    }

                    // The end padding of 40dp is twice the start padding of 20dp. This leaves more
                    // room after the last column when the strip is scrolled to its end.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(start = 20.dp, end = 40.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        state = scrollState,
                    ) {

                        // Three products are stacked in each column
                        items(state.goods.chunked(3)) { subList ->
                            Column(
                                modifier = Modifier
                                    .width(300.dp)
                                    .height(108.dp),
                                verticalArrangement = Arrangement.spacedBy(6.dp),
                            ) {
                                // Each column is 108dp tall with 6dp gaps, and every item is
                                // weighted 1f. Three items therefore get (108 − 2×6) / 3 = 32dp
                                // each, while a last column holding a single item (for example,
                                // the seventh of seven goods) gets the full 108dp.
                                subList.forEach { goodsEntity ->
                                    val position = state.goods.indexOf(goodsEntity)

                                    // Keyed only on the entity, the effect fires each time this
                                    // entry enters composition. In a LazyRow, a column that is
                                    // scrolled away and disposed can report again when it returns.
                                    // A changed position alone does not fire the effect again.
                                    LaunchedEffect(goodsEntity) {
                                        onProductShown(goodsEntity, position)
                                    }

                                    // The weight passed here overrides the item's own fixed
                                    // height, because the column hands the child a height
                                    // constraint that its .height(108.dp) cannot exceed.
                                    SalesRankingProductItem(
                                        goodsEntity,
                                        onClick = {
                                            onProductClick(goodsEntity, position)
                                        },
                                        modifier = Modifier.weight(1f)
                                    )
                                }
                            }
                        }
                    }
                }

                else -> {
                    // The empty view uses its own strings, and its button calls onEmptyGoodsClick
                    // instead of onRetry.
                    EmptyState(
                        title = stringResource(R.string.home_block_ranking_empty_title),
                        description = stringResource(R.string.home_block_ranking_empty_description),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 85.dp, bottom = 45.dp),
                        icon = HDSIcon.GeneralIcon.InfoLine,
                        alignment = EmptyStateAlignment.Center,
                        buttonText = stringResource(R.string.home_block_ranking_empty_button),
                        onButtonClick = onEmptyGoodsClick,
                    )
                }
            }
        }
    }
}

/**
 * This preview shows the populated case with six goods, which form two full columns of three.
 */
@Preview(showBackground = true)
@Composable
fun SalesRankingBlockPreview() {
    val categories = persistentListOf(
        HomeBlockRankingCategoryEntity(1, "스킨케어", "skincare"),
        HomeBlockRankingCategoryEntity(2, "클렌징", "cleansing"),
        HomeBlockRankingCategoryEntity(3, "마스크팩", "maskpack"),
        HomeBlockRankingCategoryEntity(4, "선케어", "suncare"),
        HomeBlockRankingCategoryEntity(5, "메이크업", "makeup"),
        HomeBlockRankingCategoryEntity(6, "바디케어", "bodycare"),
        HomeBlockRankingCategoryEntity(7, "헤어케어", "haircare"),
        HomeBlockRankingCategoryEntity(8, "네일", "nail"),
        HomeBlockRankingCategoryEntity(9, "향수", "perfume"),
        HomeBlockRankingCategoryEntity(10, "뷰티툴", "beautytool"),
        HomeBlockRankingCategoryEntity(11, "남성케어", "mencare"),
        HomeBlockRankingCategoryEntity(12, "더마코스메틱", "derma"),
    )

    // The selection survives recomposition, while the flow below does not.
    var selectedCategory by remember {
        mutableStateOf(categories.first())
    }

    // The flow is rebuilt on every recomposition. A chip tap that writes selectedCategory
    // recomposes this preview and hands the block a new flow carrying the new selection, so the
    // highlight moves.
    val blockState =
        MutableStateFlow(
            SalesRankingBlockState(
                isRenderable = true,
                title = "판매 랭킹",
                subTitle = "가장 많이 팔린 상품",
                selectedCategory = selectedCategory,
                categories = categories,
                goods = persistentListOf(
                    previewGoods(1, 1, "에스티로더", "더블 웨어 스테이 인 플레이스 메이크업 SPF 10/PA++"),
                    previewGoods(2, 2, "라네즈", "워터 슬리핑 마스크 EX"),
                    previewGoods(3, 3, "설화수", "자음생 에센스"),
                    previewGoods(4, 4, "헤라", "블랙 쿠션"),
                    previewGoods(5, 5, "이니스프리", "그린티 씨드 세럼"),
                    previewGoods(6, 6, "마몽드", "레드 에너지 리커버리 세럼"),
                )
            )
        )

    val scrollState = rememberLazyListState()

    SalesRankingBlock(
        blockState = blockState,
        scrollState = scrollState,
        onCategoryClick = { selectedCategory = it },
        onRetry = {}
    )
}

/**
 * The error preview sets isGoodsError and leaves goods at its default, so the error branch is the
 * one drawn.
 */
@Preview(showBackground = true)
@Composable
fun SalesRankingBlockErrorPreview() {
    val categories = persistentListOf(
        HomeBlockRankingCategoryEntity(1, "스킨케어", "skincare"),
        HomeBlockRankingCategoryEntity(2, "클렌징", "cleansing"),
    )

    val blockState =
        MutableStateFlow(
            SalesRankingBlockState(
                isRenderable = true,
                isGoodsError = true,
                title = "판매 랭킹",
                subTitle = "가장 많이 팔린 상품",
                selectedCategory = categories.first(),
                categories = categories,
            )
        )

    val scrollState = rememberLazyListState()

    SalesRankingBlock(
        blockState = blockState,
        scrollState = scrollState,
        onCategoryClick = {},
        onRetry = {}
    )
}

/**
 * The empty preview passes an empty goods list with no error, so the when falls through to the
 * empty view.
 */
@Preview(showBackground = true)
@Composable
fun SalesRankingBlockEmptyPreview() {
    val categories = persistentListOf(
        HomeBlockRankingCategoryEntity(1, "스킨케어", "skincare"),
        HomeBlockRankingCategoryEntity(2, "클렌징", "cleansing"),
    )

    val blockState =
        MutableStateFlow(
            SalesRankingBlockState(
                isRenderable = true,
                title = "판매 랭킹",
                subTitle = "가장 많이 팔린 상품",
                selectedCategory = categories.first(),
                categories = categories,
                goods = persistentListOf()
            )
        )

    val scrollState = rememberLazyListState()

    SalesRankingBlock(
        blockState = blockState,
        scrollState = scrollState,
        onCategoryClick = {},
        onRetry = {}
    )
}

/**
 * The item declares a fixed 300×108dp size, but in SalesRankingBlock the weight modifier passed in
 * is applied first, so the parent's weighted height wins. The row is made clickable without a
 * ripple and forwards clicks to onClick.
 */
@Composable
private fun SalesRankingProductItem(
    item: SalesRankingBlockEntity.GoodsEntity,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .width(300.dp)
            .height(108.dp)
            .noRippleClickable(onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The rank badge and thumbnail are grouped with a 4dp gap. The outer row then adds 12dp
        // before the text column.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // A missing ranking change marks the product as new, shown under its rank.
            HDSRankCombinationVerticalLarge(
                item.ranking,
                item.rankingChange == null,
                item.rankingChange ?: 0,
            )

            HdsProductListItem.ThumbnailImage(
                thumbnail = item.imageUrl,
                state = ItemType.GOODS,
                type = ImageSizeOption.SizedOption.Small,
                outlineStyle = NO_OUTLINE,
            )
        }

        // The weight makes the text column take all the width left over after the fixed rank and
        // thumbnail group.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            HdsProductListItem.BrandProductName(
                productName = item.name,
                brandName = item.brandName,
            )

            HdsProductListItem.Rate(
                score = item.avgRatings,
                reviewCount = item.reviewCount,
            )

            HdsProductListItem.PriceColumn(
                modifier = Modifier.padding(top = 4.dp),
            ) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {
                    // The discount badge is drawn only for a positive rate, while the price line
                    // always shows discountPrice whether or not a discount applies.
                    if (item.discountRate > 0) {
                        HdsProductListItem.PriceBadges.DiscountRate(discount = item.discountRate)
                    }
                    HdsProductListItem.Price(
                        price = item.discountPrice,
                        type = HdsProductListItem.PriceType.DISCOUNT,
                    )
                }
            }

            // 포인트 정보
            if (item.expectedPoint > 0) {
                // The points line is drawn only when expectedPoint is positive, so zero or
                // negative points leave no gap under the price.
                HdsProductListItem.Defaults.pointInfoInColumn(
                    point = item.expectedPoint,
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }
}

// Sample product for previews; only even ranks carry a rank image
private fun previewGoods(id: Int, rank: Int, brandName: String, name: String): SalesRankingBlockEntity.GoodsEntity =
    SalesRankingBlockEntity.GoodsEntity(
        id,
        rank,
        if (rank % 2 == 0) rank else null,
        name,
        brandName,
        "",
        10,
        40500,
        45000,
        false,
        4.5f,
        1234,
        isFreeDelivery = false,
    )
