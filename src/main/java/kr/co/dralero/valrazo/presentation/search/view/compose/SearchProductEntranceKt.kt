/*
 * Builds the search entrance screen in Compose. A read-only search field sits on top of a lazy
 * list holding a search-trend section, an optional ad banner, a best-selling goods ranking and
 * shopping-tab banners, with a top shadow and a scroll-to-top button laid over the list.
 * SearchProductEntrance reads LiveData from its view models with observeAsState and the trend
 * StateFlow with collectAsStateWithLifecycle. It hands those values to LazyListScope builders, and
 * each builder adds items only when its data is present. User actions travel back up as callbacks.
 * Chip clicks become SearchTrendViewModel actions, goods clicks and impressions become UiEvents
 * for SearchProductEntranceViewModel.onEvent, and banner clicks and closes go to
 * EventTrackerViewModel handlers.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import adbanner.AdRandomBannerEntity
import android.os.Bundle
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums
import banner.ShoppingTabBanner
import app.ui.theme.ThemeColors.background as BackgroundColor
import app.ui.theme.ThemeColors.DarkColors.border as DividerColor
import colors.Gray1
import app.ui.theme.ThemeColors as HDSColors
import colors.InfoIconColor
import colors.RatingStarColor
import countlabel.CountLabel
import countlabel.CountLabelType
import entrance.BestSellingItem
import entrance.SearchTrendGroup
import buttons.HDSFAButton
import app.shopping.model.SaleGoodsBadge
import image.HDSAsyncImage
import image.HDSImage
import imageplaceholder.ImagePlaceholder
import image.ImageSize
import kotlinx.coroutines.launch
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.event.viewmodel.EventTrackerViewModel
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchProductEntranceViewModel
import kr.co.dralero.valrazo.presentation.search.viewmodel.SearchTrendViewModel
import kr.co.dralero.valrazo.presentation.view.compose.AdRandomBanner
import kr.co.dralero.valrazo.presentation.view.compose.HDSRowSpacing
import kr.co.valrazo.designsystem.component.buttons.chip.HDSChip
import kr.co.valrazo.designsystem.component.buttons.chip.HDSChipGroup
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipBox
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipState
import kr.co.valrazo.designsystem.component.tooltip.toggleTooltipOnClick
import kr.co.valrazo.designsystem.component.tooltip.tooltipAnchor
import kr.co.valrazo.designsystem.foundation.icon.UiRankCombination
import presentation.searchfield.SearchField
import shadow.HDSShadow
import shadowdirection.ShadowDirection
import designsystem.spacing.RowSpacing as HDSSpacer
import designsystem.spacing.Spacing as HDSSpacing
import textsize.nonScaledSp
import app.designsystem.typography.HDSTitle
import titlestyle.TitleStyle
import tooltipstyle.HDSTooltipStyle
import app.typography.Typography as TypographyTokens
import app.typography.textStyleOf as typographyStyle
import core.R as CoreR

/**
 * Lays out primary badges as small deep-red capsules that wrap onto new lines, with 4dp gaps
 * between items and between lines. An empty list still emits an empty FlowRow, so the caller
 * checks isNotEmpty before calling this.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun GoodsPrimaryBadges(
    badges: List<SaleGoodsBadge>,
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        badges.forEach { badge ->
            HDSBadge(
                shape = BadgeEnums.BadgeShape.CAPSULE,
                size = BadgeEnums.BadgeSize.S,
                color = BadgeEnums.BadgeColor.DEEP_RED,
                text = badge.displayText
            )
        }
    }
}

/**
 * Lays out the secondary badges below the price as medium rectangles that wrap like the primary
 * ones, using a separate colour rule per badge.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun GoodsSecondaryBadges(
    badges: List<SaleGoodsBadge>,
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        badges.forEach { badge ->
            HDSBadge(
                shape = BadgeEnums.BadgeShape.RECTANGLE,
                size = BadgeEnums.BadgeSize.M,
                color = if (badge == SaleGoodsBadge.LOWEST_PRICE) BadgeEnums.BadgeColor.LIGHT_RED else BadgeEnums.BadgeColor.LIGHT_PURPLE,
                text = badge.displayText
            )
        }
    }
}

/**
 * Shows a floating button only while the list is scrolled away from its start, and animates back
 * to the first item when tapped.
 */
@Composable
private fun ScrollTop(
    listState: LazyListState,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    // derivedStateOf makes this composable recompose only when the boolean flips. Without it, it
    // would recompose on every scroll offset change.
    val isScrollTopShown by remember {
        derivedStateOf { listState.canScrollBackward }
    }
    AnimatedVisibility(
        visible = isScrollTopShown,
        modifier = modifier.wrapContentSize()
    ) {
        // animateScrollToItem is a suspend call, so it runs in a scope tied to this composition.
        // If ScrollTop leaves composition, the scope is cancelled and the animation stops.
        HDSFAButton(
            modifier = Modifier.padding(end = 16.dp, bottom = 10.dp),
            onClick = {
                scope.launch {
                    listState.animateScrollToItem(0)
                }
            }
        )
    }
}

/**
 * The inner call passes named arguments such as placeholder and value that this private overload
 * does not declare, so Kotlin resolves it to the imported presentation.searchfield.SearchField.
 * The value is always an empty TextFieldValue, so only the placeholder text is ever shown.
 */
@Composable
private fun SearchField(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Read-only field; any interaction forwards to onClick.
    SearchField(
        placeholder = stringResource(R.string.enter_search_word),
        value = TextFieldValue(""),
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(BackgroundColor)
            .padding(horizontal = 20.dp, vertical = 8.dp)
            .clickable { onClick() },
        onValueChange = {},
        onSearch = {
            onClick()
        },
        readOnly = true,
        enabled = false,
    )
}

/**
 * Screen entry point that gathers state from three view models and composes the layout, then loads
 * the trend group passed in arguments once. Each user action is forwarded either to a view model
 * or to the caller's callbacks.
 */
@Composable
internal fun SearchProductEntrance(
    arguments: Bundle?,
    viewModel: SearchProductEntranceViewModel = hiltViewModel(),
    bannerViewModel: EventTrackerViewModel = hiltViewModel(),
    searchTrendViewModel: SearchTrendViewModel = hiltViewModel(),
    onSearchFieldClick: () -> Unit,
    onSearchTrendImpression: (keyword: String) -> Unit,
    sendSearchTrendClassificationClick: (action: String) -> Unit,
    onSearchTrendClick: (title: String, keyword: SearchTrendGroup.Keyword) -> Unit,
) {
    // Each LiveData observation supplies a starting value so the first frame has something to
    // draw: an empty banner holder, an empty date label and an empty goods list. The ad banner has
    // no starting value and stays null until it emits, and eventBanner adds no item for null.
    val banners = viewModel.bannerList.observeAsState(ShoppingTabBanner.empty())
    val adRandomBanner = bannerViewModel.adRandomBanner.observeAsState()
    val dateLabel = viewModel.dateLabel.observeAsState("")
    val bestSelling = viewModel.bestSellingItems.observeAsState(emptyList())
    val searchTrends by searchTrendViewModel.uiState.collectAsStateWithLifecycle()
    HDSTooltipBox {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(BackgroundColor)
        ) {
            val listState = rememberLazyListState()
            // Keyed on Unit, this runs once when the screen enters composition, not on each
            // recomposition. It resets the list to the first item.
            LaunchedEffect(Unit) {
                listState.scrollToItem(0)
            }
            SearchField(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onClick = onSearchFieldClick
            )
            // weight(1f) gives this Box all the height left below the search field. That lets the
            // LazyColumn fill it while the shadow and the scroll-top button overlay it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            ) {
                // The 48dp bottom content padding adds scrollable space after the last item, so
                // the final row can move above the bottom-end floating button.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(bottom = 48.dp),
                ) {
                    // Sections appear in this order: trends, ad banner, best sellers, shopping-tab
                    // banners. A chip click first reports the classification through the analytics
                    // callback, then asks the view model to switch the selection.
                    searchTrends(
                        trends = searchTrends.trends,
                        selected = searchTrends.selectedClassification,
                        onClassificationClick = { classification ->
                            sendSearchTrendClassificationClick(classification)
                            searchTrendViewModel.handle(SearchTrendViewModel.Action.SelectClassification(classification))
                        },
                        onKeywordClick = onSearchTrendClick,
                        onImpression = onSearchTrendImpression
                    )
                    eventBanner(
                        banner = adRandomBanner.value,
                        onClose = bannerViewModel.onBannerClose,
                        onClick = bannerViewModel.onBannerClick
                    )
                    bestSellingGoods(
                        title = dateLabel.value,
                        goods = bestSelling.value,
                        onClick = viewModel::onEvent
                    )
                    entranceShoppingTabBannerEvent(
                        banner = banners.value,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        onClick = viewModel::onEvent
                    )
                }
                // Reading canScrollBackward here recomposes this Box as scrolling starts or
                // returns to the top. The top shadow is drawn only while content is scrolled under
                // the search field.
                if (listState.canScrollBackward) {
                    HDSShadow(ShadowDirection.TOP)
                }
                // ScrollTop is declared after the list inside the Box, so it draws above the list,
                // anchored to the bottom-end corner.
                ScrollTop(listState, Modifier.align(Alignment.BottomEnd))
            }
        }
    }
    // Runs once per entry into composition. A missing "searchTrendGroup" argument becomes an empty
    // string for LoadGroup. The key is then removed from the Bundle, so a later run with the same
    // Bundle finds nothing and loads with an empty string instead of reapplying the old group.
    LaunchedEffect(Unit) {
        val trend = arguments?.getString("searchTrendGroup") ?: ""
        searchTrendViewModel.handle(SearchTrendViewModel.Action.LoadGroup(trend))
        arguments?.remove("searchTrendGroup")
    }
}

/**
 * One ranked keyword row. The rank sits in a fixed 16dp centred slot so keywords line up across
 * rows, and the keyword takes the remaining width, cut to one line with an ellipsis.
 */
@Composable
private fun SearchTrend(
    trend: SearchTrendGroup.Keyword,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = trend.rank.toString(),
            modifier = Modifier.width(16.dp),
            textAlign = TextAlign.Center,
            style = typographyStyle(TypographyTokens.bold12, HDSColors.Text.primary)
        )
        Text(
            text = trend.keyword.toString(),
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start,
            style = typographyStyle(TypographyTokens.regular12, HDSColors.Text.primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Wraps one best-selling row with a divider and wires click and impression events. Both events
 * carry the row index and the item, so the view model can tell positions apart.
 */
@Composable
private fun BestSellingGoods(
    goods: BestSellingItem,
    index: Int,
    modifier: Modifier = Modifier,
    onClick: ((SearchProductEntranceViewModel.UiEvent) -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(BackgroundColor)
    ) {
        // With index 0 no divider is drawn, so dividers appear only between rows and never above
        // the first one.
        if (index > 0) {
            Divider(
                modifier = Modifier.padding(horizontal = 20.dp),
                color = DividerColor,
                thickness = 1.dp
            )
        }
        // Two positional arguments select the BestSellingGoods(goods, modifier) overload that
        // draws the row content. When onClick is null the row is still clickable, but no event is
        // sent.
        BestSellingGoods(
            goods,
            Modifier
                .clickable {
                    onClick?.invoke(SearchProductEntranceViewModel.UiEvent.GoodsClick(index, goods))
                }
                .trackImpression(goods) {
                    onClick?.invoke(SearchProductEntranceViewModel.UiEvent.GoodsImpression(index, goods))
                }
        )
    }
}

/**
 * Draws one goods row with three parts. On the left is a recommend icon or rank marker, in the
 * middle an 80dp image with overlays, and on the right a text column with name, rating, price,
 * sales count and badges.
 */
@Composable
private fun BestSellingGoods(goods: BestSellingItem, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When isBap is true the recommend icon replaces the rank marker. When it is false and
        // rankInfo is null, nothing is drawn, so the image starts without the 30dp leading slot.
        if (goods.isBap) {
            Image(
                painter = painterResource(id = R.drawable.ic_recommend),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(30.dp)
            )
        } else {
            goods.rankInfo?.let {
                UiRankCombination(
                    it.ranking,
                    it.rankingChange,
                    it.isNew,
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .width(30.dp)
                )
            }
        }
        val saleGoods = goods.goods.saleGoods
        // Children stack in declaration order: image, then stamp, then primary badges, then the
        // out-of-stock dim. The dim therefore covers everything beneath it.
        Box(modifier = Modifier.size(80.dp)) {
            // One placeholder painter serves both the loading state and the failed-load state.
            val placeholder = painterResource(ImagePlaceholder.goods)
            HDSImage(
                url = saleGoods.imageUrl,
                contentDescription = null,
                size = ImageSize.S,
                contentScale = ContentScale.FillBounds,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(2.dp)),
                placeholder = placeholder,
                error = placeholder
            )
            saleGoods.stamp?.let {
                HDSAsyncImage(
                    it.imageUrl,
                    "",
                    ImageSize.S,
                    modifier = Modifier
                        .layout { measurable, constraints ->
                            val placeable = measurable.measure(constraints)
                            layout(placeable.width, placeable.height) {
                                // Offset the stamp slightly into the image
                                placeable.place(
                                    x = (constraints.maxWidth * 0.06).toInt(),
                                    y = (constraints.maxHeight * 0.07).toInt()
                                )
                            }
                        }
                        .fillMaxSize(0.32f)
                )
            }
            // Sample goods never show primary badges. For other goods they sit at the image's
            // bottom-left corner when any exist.
            if (!saleGoods.isSample && saleGoods.primaryBadges.isNotEmpty()) {
                GoodsPrimaryBadges(saleGoods.primaryBadges, Modifier.align(Alignment.BottomStart))
            }
            // An out-of-stock item gets a medium dim over the whole image with a centred
            // out-of-stock badge.
            if (saleGoods.isOutOfStock) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(HDSColors.Dim.medium),
                    contentAlignment = Alignment.Center
                ) {
                    HDSBadge(
                        shape = BadgeEnums.BadgeShape.RECTANGLE,
                        size = BadgeEnums.BadgeSize.S,
                        color = BadgeEnums.BadgeColor.LIGHT_GRAY,
                        text = stringResource(CoreR.string.out_of_stock)
                    )
                }
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .wrapContentHeight()
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(color = HDSColors.Text.brand)) {
                        append(saleGoods.brandName)
                    }
                    if (length > 0) {
                        append(" ")
                    }
                    append(saleGoods.goodsName)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = typographyStyle(TypographyTokens.regular12, HDSColors.Text.primary)
            )
            // The star-and-rating row is shown only for non-sample goods.
            if (!saleGoods.isSample) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.score),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .size(12.dp),
                        colorFilter = ColorFilter.tint(RatingStarColor)
                    )
                    Text(
                        text = saleGoods.rating,
                        modifier = Modifier.wrapContentSize(),
                        style = typographyStyle(TypographyTokens.bold12, HDSColors.Text.secondary)
                    )
                }
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(top = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Sample goods show the sample label in place of a discount. Other goods show the
                // discount rate only when it is above 0, so 0 shows no rate. Price and currency
                // unit always follow in either case.
                if (saleGoods.isSample) {
                    Text(
                        text = stringResource(R.string.sample_goods_experience),
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .wrapContentSize(),
                        style = typographyStyle(TypographyTokens.bold12, colorResource(R.color.tertiary))
                    )
                } else if (saleGoods.discountRate > 0) {
                    Text(
                        text = stringResource(R.string.format_discountrate, saleGoods.discountRate),
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .wrapContentSize(),
                        style = typographyStyle(TypographyTokens.bold12, HDSColors.Text.discount)
                    )
                }
                Text(
                    text = stringResource(R.string.format_price, saleGoods.price),
                    modifier = Modifier.wrapContentSize(),
                    style = typographyStyle(TypographyTokens.bold12, HDSColors.Text.primary)
                )
                Text(
                    text = stringResource(R.string.won),
                    modifier = Modifier.wrapContentSize(),
                    style = typographyStyle(TypographyTokens.regular12, HDSColors.Text.primary)
                )
            }
            // The sales count label is skipped when salesCount is 0 or less.
            if (goods.goods.salesCount > 0) {
                CountLabel(
                    CountLabelType.Sales,
                    goods.goods.salesCount,
                    Modifier.padding(top = 2.dp)
                )
            }
            // Secondary badges follow the same rule as primary ones: never for samples, and only
            // when the list is non-empty.
            if (!saleGoods.isSample && saleGoods.secondaryBadges.isNotEmpty()) {
                GoodsSecondaryBadges(saleGoods.secondaryBadges, Modifier.padding(top = 4.dp))
            }
        }
    }
}

/**
 * Header for the best-selling section. It holds a fixed title and an info icon that opens a
 * tooltip, and a spacer pushes the caller's date label to the right edge.
 */
@Composable
private fun BestSellingTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(BackgroundColor)
            .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.search_entrance_best_selling_title),
            modifier = Modifier.wrapContentSize(),
            fontWeight = FontWeight.Bold,
            fontStyle = FontStyle.Normal,
            fontSize = nonScaledSp(16),
            color = Gray1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
        // The tooltip state is remembered so its open or closed state survives recomposition. The
        // same instance links the anchor icon to the HDSTooltip below.
        val tooltipState = remember { HDSTooltipState() }
        // tooltipAnchor comes before padding, so the tooltip positions against the full 24dp icon
        // bounds. The tinted image draws in the inner 16dp left after the 4dp padding.
        Image(
            painter = painterResource(id = R.drawable.ic_info_fill),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .tooltipAnchor(tooltipState)
                .padding(4.dp)
                .toggleTooltipOnClick(tooltipState),
            colorFilter = ColorFilter.tint(InfoIconColor)
        )
        HDSTooltip(
            stringResource(R.string.search_entrance_best_selling_info),
            tooltipState,
            HDSTooltipStyle.Position.BottomLeft,
            HDSTooltipStyle.Theme.Primary,
            HDSTooltipStyle.Size.S,
            20.dp,
            true
        )
        // The weighted Spacer takes all free width, which pushes the date label to the end of the
        // row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = title,
            modifier = Modifier.wrapContentSize(),
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontSize = nonScaledSp(10),
            textAlign = TextAlign.Center,
            color = colorResource(R.color.gray4),
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    }
}

/**
 * Adds the header only when there are goods, then one item per goods entry. An empty list adds
 * nothing at all. Items have no explicit keys, so they are keyed by position.
 */
private fun LazyListScope.bestSellingGoods(
    title: String,
    goods: List<BestSellingItem>,
    onClick: ((SearchProductEntranceViewModel.UiEvent) -> Unit)? = null,
) {
    if (goods.isNotEmpty()) {
        item {
            BestSellingTitle(title, Modifier)
        }
    }
    // Each row receives its index, which decides its divider and is carried in its click and
    // impression events.
    items(goods.size) { index ->
        BestSellingGoods(
            goods = goods[index],
            index = index,
            onClick = onClick
        )
    }
}

/**
 * Adds a single banner item only when the holder contains at least one banner. The empty default
 * from observeAsState therefore adds nothing.
 */
private fun LazyListScope.entranceShoppingTabBannerEvent(
    banner: ShoppingTabBanner,
    modifier: Modifier = Modifier,
    onClick: ((SearchProductEntranceViewModel.UiEvent) -> Unit)? = null,
) {
    if (banner.banners.isNotEmpty()) {
        item {
            ShoppingTabBannerEvent(
                banner,
                modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onClick
            )
        }
    }
}

/**
 * Adds the ad banner only when both the image URL and the landing link are non-blank. A null
 * banner makes both isNullOrBlank checks true, so it is skipped.
 */
private fun LazyListScope.eventBanner(
    banner: AdRandomBannerEntity?,
    onClose: (() -> Unit)?,
    onClick: (() -> Unit)?,
) {
    // Passing this check means banner is non-null when the item is built. The AdRandomBanner
    // callback arguments are dropped, and the view-model handlers are invoked with none; a null
    // handler does nothing.
    if (!banner?.bannerImageUrl.isNullOrBlank() && !banner?.landingLink.isNullOrBlank()) {
        item {
            AdRandomBanner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),
                bannerImageUrl = banner!!.bannerImageUrl,
                adTrackingId = banner!!.adTrackingId,
                landingLink = banner!!.landingLink,
                adPurchaseId = banner!!.adPurchaseIdValue,
                onClick = { _, _ -> onClick?.invoke() },
                onClose = { _, _, _ -> onClose?.invoke() }
            )
            // The 12dp spacer is part of the same item, so it appears only when the banner does.
            HDSSpacer(HDSSpacing.SPACING_12)
        }
    }
}

/**
 * Builds one list item holding the trend title, one chip per classification, and a two-column grid
 * of the selected classification's keywords. An empty trends list adds no item.
 */
private fun LazyListScope.searchTrends(
    trends: List<SearchTrendGroup>,
    selected: String,
    onClassificationClick: (classification: String) -> Unit,
    onKeywordClick: (classification: String, keyword: SearchTrendGroup.Keyword) -> Unit,
    onImpression: (classification: String) -> Unit,
) {
    if (trends.isNotEmpty()) {
        item {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .trackImpression(selected) { onImpression(selected) }
            ) {
                HDSTitle(
                    stringResource(R.string.entrance_search_trend_title),
                    TitleStyle.Size.S,
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 12.dp),
                    TitleStyle.Type.Default
                )
                HDSChipGroup {
                    for (trend in trends) {
                        // A chip is selected when its classification equals the current selection
                        // string. An unknown selection leaves every chip unselected.
                        val isSelected = trend.classification == selected
                        item {
                            HDSChip(
                                text = trend.classification,
                                selected = isSelected,
                                onClick = { onClassificationClick(trend.classification) }
                            )
                        }
                    }
                }
                // Uses the first group whose classification matches the selection. If none
                // matches, the keyword list is empty and the grid has no rows.
                val keywords = trends.firstOrNull {
                    it.classification == selected
                }?.keywordList ?: emptyList()
                // Split the keywords into two columns
                val firstCount = if (keywords.size < 10) {
                    keywords.size.coerceAtMost(5)
                } else {
                    (keywords.size + 1) / 2
                }
                val lastCount = keywords.size - firstCount
                // The two counts always sum to keywords.size, so take and takeLast cover the list
                // with no overlap or gap.
                val pair = keywords.take(firstCount) to keywords.takeLast(lastCount)
                HDSRowSpacing(
                    2,
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // The pair becomes a two-element list, so the grid always has exactly two
                    // columns, even when the second one is empty.
                    pair.toList().forEach { column ->
                        Column {
                            column.forEach { keyword ->
                                SearchTrend(
                                    trend = keyword,
                                    modifier = Modifier.clickable {
                                        // A keyword click reports the selected classification
                                        // together with the tapped keyword. SearchProductEntrance
                                        // passes this to onSearchTrendClick as its title argument.
                                        onKeywordClick(selected, keyword)
                                    }
                                )
                            }
                        }
                    }
                }
                HDSSpacer(HDSSpacing.SPACING_12)
            }
        }
    }
}
