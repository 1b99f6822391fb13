/*
 * Builds the bottom call-to-action area of a product detail screen in Jetpack Compose. The public
 * ProductDetailCTA that takes view models turns their LiveData and flows into plain values. It
 * passes those values and click lambdas to the private overload, which picks a CtaButtonType and
 * draws CTAButtons and the quantity sheet. Remembered state shared by the effects gates the wish
 * tooltip: a key bumped on each product detail, a reward value reset to -1 on that change, and a
 * reward key bumped on each reward outcome. A wish index collected from GoodsCTAViewModel decides
 * between the snackbar and the recommendation sheet, and the overload that takes an activity only
 * delegates to CtaComposable.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import designsystem.button.HDSSolidButton as ActionButton
import button.ButtonConfig as ButtonStyle
import app.ui.theme.ThemeColors as Colors
import app.ui.theme.ThemeColors.white as White
import divider.Divider as LineDivider
import app.enums.ViewEnums as DividerStyle
import app.image.coil.imageWithStateCallbacks as Thumbnail
import image.ImageSize as ThumbnailSize
import kotlinx.coroutines.delay
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealFloatingBand
import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseDealViewModel as FirstPurchaseDealInfo
import kr.co.dralero.valrazo.presentation.productdetail.view.CtaComposable
import kr.co.dralero.valrazo.presentation.productdetail.view.ProductDetailActivity
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.AddCartViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.GoodsCTAViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.AddCartUiState as ProductDetailUiState
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.ProductDetailViewModel
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.RelatedGoodsViewModel
import kr.co.dralero.valrazo.presentation.recommendation.view.RecommendationBottomSheet
import kr.co.dralero.valrazo.presentation.treasure.TreasureRewardViewModel
import kr.co.dralero.valrazo.presentation.util.DateUtils.formatIso8601 as formatDateTime
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBarState as SnackBarState
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState as rememberSnackBarState
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip.TooltipDirection
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltip.TooltipSize
import kr.co.valrazo.designsystem.component.tooltip.TooltipState
import kr.co.valrazo.designsystem.component.tooltip.hdsTooltipAnchor as tooltipAnchor
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.rememberBottomSheetState
import productdetail.model.ProductDetail
import app.draridex.DrariDexGoods as RelatedGoods
import preview.ProductDetailPreviewData as ProductDetailSamples
import designsystem.spacing.Spacing
import designsystem.spacing.RowSpacing as VerticalSpace
import kr.co.dralero.valrazo.presentation.util.ToastUtils as AppToast
import app.typography.Typography as AppTypography
import app.typography.toTextStyle
import recommendation.RecommendationListEntity as WeekTitle
import common.model.RecommendationItem as WeekItem
import app.deal.DealEventTabState
import kr.co.valrazo.designsystem.component.tooltip.HDSTooltipColors
import kr.co.dralero.valrazo.presentation.productdetail.view.compose.CTAButtonsState as CtaButtonsState

/**
 * Draws the CTA buttons only after a product detail has arrived and loadingState reports false.
 * The wish snackbar, the tooltip and obsolete-toast effects and the recommendation sheet are set
 * up whether or not that gate is open.
 */
@Composable
fun ProductDetailCTA(
    activityLifecycleOwner: LifecycleOwner,
    activityViewModel: ProductDetailViewModel,
    firstPurchaseDealViewModel: FirstPurchaseDealInfo,
    relatedGoodsViewModel: RelatedGoodsViewModel,
    goodsCTAViewModel: GoodsCTAViewModel,
    addCartViewModel: AddCartViewModel,
    treasureRewardViewModel: TreasureRewardViewModel,
    modifier: Modifier = Modifier,
    moveToCart: () -> Unit,
    moveToRecommendationHerb: (ProductDetailUiState) -> Unit,
    moveToByProductId: (Int) -> Unit,
    moveToByGoodsId: (Int) -> Unit,
    onValrazoWeekTitleClick: (WeekTitle) -> Unit,
    onValrazoWeekItemImpression: (WeekItem, Int) -> Unit,
    onValrazoWeekItemClick: (WeekItem, Int) -> Unit,
    onMoveToWishClick: () -> Unit,
    sendWishSnackBarActionClick: () -> Unit,
) {
    // Counts product detail deliveries. It keys the obsolete-product toast, and the tooltip effect
    // compares it with treasureRewardKey, so both start at 0 and should advance once per product.
    val key = remember { mutableIntStateOf(0) }
    val productDetail = remember { mutableStateOf<ProductDetail?>(null) }
    // -1 means no reward outcome has arrived for the current product and 0 means no points were
    // given. The tooltip effect only goes on when the value is 0.
    val treasureReward = remember { mutableIntStateOf(-1) }

    // Every new product detail resets the reward and bumps the key.
    val productDetailObserver = remember {
        Observer<ProductDetail> {
            productDetail.value = it
            treasureReward.value = -1
            key.intValue += 1
        }
    }
    // The observer is remembered, so the same instance is passed on every recomposition. LiveData
    // ignores a repeat observe of the same observer with the same owner, and it drops the observer
    // when that owner is destroyed.
    activityViewModel.productDetail.observe(activityLifecycleOwner, productDetailObserver)

    // Stays -1 until the first emission. The effect keyed on this value treats a negative index as
    // dismissing the snackbar, 0 as a plain snackbar and a positive index as a possible sheet.
    var goodsWishIndex by remember { mutableIntStateOf(-1) }
    // Keyed on Unit, so collection starts once for this composition and is cancelled when the
    // composable leaves.
    LaunchedEffect(Unit) {
        goodsCTAViewModel.getWishIndex().collect { goodsWishIndex = it }
    }

    val goodsWishSnackBarState = rememberSnackBarState()
    val wishTooltipState = remember { TooltipState() }

    // Both the product detail and loadingState gate the buttons. observeAsState(true) treats the
    // screen as loading until the LiveData emits its first value.
    if (productDetail.value != null) {
        val isLoading by activityViewModel.loadingState.observeAsState(true)
        if (!isLoading) {
            val firstPurchaseDealState by firstPurchaseDealViewModel.dealEventTabState.collectAsStateWithLifecycle()
            val showFirstPurchaseDealBand by firstPurchaseDealViewModel.isEligible.collectAsStateWithLifecycle()
            val goods = productDetail.value?.goods
            // Null until the add-cart view model emits a quantity. It is shown as 0 but sent as 1
            // by the sheet callbacks below.
            val selectedQuantity by addCartViewModel.selectedQuantity.observeAsState()
            val isFirstPurchaseDealGoods by firstPurchaseDealViewModel.goodsSelectable.collectAsStateWithLifecycle()
            val isFirstPurchaseDealTarget by firstPurchaseDealViewModel.isTargetUser.collectAsStateWithLifecycle()
            val relatedGoods by relatedGoodsViewModel.relatedGoods.observeAsState()
            // Only the first related goods entry is singled out for the quantity sheet, and a null
            // or empty list yields null.
            val firstRelatedGoods = relatedGoods?.content?.firstOrNull()
            val saleState by activityViewModel.rentaRiaFlowState.collectAsStateWithLifecycle()

            // Flattens the observed values for the stateless overload. A wishIndex of null or 0
            // counts as not wished, a missing quantity becomes 0, and missing goods count as not
            // sold out. Only a DealEventTabState.Success supplies the band's price, and any other
            // state gives 0. productDetail.value!! holds because the branch has just checked it
            // and the observer only assigns ProductDetail values.
            ProductDetailCTA(
                productDetail = productDetail.value!!,
                relatedGoodsList = relatedGoods?.content ?: emptyList(),
                firstRelatedGoods = firstRelatedGoods,
                showFirstPurchaseDealBand = showFirstPurchaseDealBand,
                firstPurchaseDealCount = (firstPurchaseDealState as? DealEventTabState.Success)?.minPurchasePrice ?: 0,
                isWished = goods?.wishIndex != null && goods.wishIndex != 0,
                selectedQuantity = selectedQuantity ?: 0,
                isSoldOut = goods?.isSoldOut ?: false,
                isFirstPurchaseDealGoods = isFirstPurchaseDealGoods,
                isFirstPurchaseDealTarget = isFirstPurchaseDealTarget,
                goodsWishIndex = goodsWishIndex,
                isRentaRiaSale = saleState.isRentaRiaSale,
                isEndOfSale = saleState.isEndOfSale,
                goodsWishSnackBarState = goodsWishSnackBarState,
                purchaseSheetState = addCartViewModel.addCartSheet,
                wishTooltipState = wishTooltipState,
                modifier = modifier,
                onClickWish = {
                    goodsCTAViewModel.setGoodsState(goods, productDetail.value!!.product)
                },
                onMoveToWishClick = onMoveToWishClick,
                sendWishSnackBarActionClick = sendWishSnackBarActionClick,
                onClickAddCart = {
                    if (goods != null) {
                        // goods is captured from this composition, while the product is read from
                        // the state again when the click happens.
                        addCartViewModel.postAddCartSuccess(goods, productDetail.value!!.product)
                    }
                },
                onClickPurchase = {
                    if (goods != null) {
                        addCartViewModel.postAddCartDuplicate(goods, productDetail.value!!.product)
                    }
                },
                // The sheet's quantity steps: onAddCart raises it and onPurchase lowers it. An unset
                // quantity is sent as 1, while the sheet is given 0 for display.
                onAddCart = {
                    if (goods != null) {
                        addCartViewModel.postQuantityChanged(goods, selectedQuantity ?: 1)
                    }
                },
                onPurchase = {
                    if (goods != null) {
                        addCartViewModel.postAmountChanged(goods, selectedQuantity ?: 1)
                    }
                },
                // The sheet's related-goods option.
                onWishSheetDismiss = {
                    goodsCTAViewModel.onRelatedGoodsClick()
                },
            )

            // Drawn under the same loading gate as the buttons. It takes the add-cart view model's
            // state and recommendation sheet directly rather than flattened values, and its
            // refresh lambda asks that view model to reload recommendations.
            AddCartResultBottomSheet(
                addCartViewModel.state,
                addCartViewModel.recommendationSheet,
                { addCartViewModel.refreshRecommendations() },
                moveToCart,
                moveToRecommendationHerb,
                moveToByProductId,
                moveToByGoodsId,
            )
        }
    }

    // Captured during composition, because the effect body below runs in a coroutine where
    // composition locals cannot be read.
    val context = LocalContext.current
    // Restarts only when the key is bumped, so the obsolete toast appears once per delivered
    // product detail rather than on every recomposition.
    LaunchedEffect(key.intValue) {
        if (productDetail.value != null) {
            showObsoleteMessage(context, productDetail.value!!)
        }
    }

    // Counts reward outcomes of either kind. The tooltip effect waits until this equals key, which
    // pairs one reward outcome with each product detail.
    val treasureRewardKey = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) {
        treasureRewardViewModel.effects.collect { effect ->
            // No point received counts as a reward of 0; other effects are not rewards.
            treasureReward.value = when (effect) {
                is TreasureRewardViewModel.UiEffect.PointReceived -> effect.point
                TreasureRewardViewModel.UiEffect.PointNotReceived -> 0
                else -> return@collect
            }
            // Bumped after treasureReward is assigned, so the restarted tooltip effect sees the
            // new reward. For example, after the first product arrives key is 1; a
            // PointNotReceived effect then sets the reward to 0 and this key to 1, so the tooltip
            // wait ends and the tooltip may show.
            treasureRewardKey.value += 1
        }
    }

    // Wish tooltip
    LaunchedEffect(treasureRewardKey.value) {
        // Wait until the reward for the current product has been collected.
        while (treasureRewardKey.value != key.value) {
            // Both keys are re-read every 10 ms. A change to treasureRewardKey also restarts this
            // effect, which cancels the current wait.
            delay(10L)
        }
        // A positive point reward stops the tooltip, and so does the -1 left by a product change.
        // Only an explicit no-point outcome lets it through.
        if (treasureReward.value != 0) {
            return@LaunchedEffect
        }
        // The view model decides whether the tooltip was already shown. showTooltip is called
        // right after display, so it can record the showing.
        if (goodsCTAViewModel.isWishTooltipShown()) {
            return@LaunchedEffect
        }
        val detail = productDetail.value
        // Products without goods draw no wish button to anchor the tooltip to, so the tooltip is
        // skipped for them.
        if (detail == null || !detail.hasGoods) {
            return@LaunchedEffect
        }
        // Wait until the tooltip anchor has been laid out.
        while (wishTooltipState.anchorBounds == Rect.Zero) {
            delay(10L)
        }
        // This waits on the same wishTooltipState that CTAButtons passes to tooltipAnchor on the
        // wish button.
        wishTooltipState.show()
        goodsCTAViewModel.showTooltip()
        // The tooltip stays for 3.5 seconds and then hides with the 300 ms fade set in CTAButtons.
        delay(3500L)
        wishTooltipState.hide()
    }

    // The recommendation sheet that a positive wish index can open when the week feature is on.
    val sheetState = rememberBottomSheetState()
    // Negative indexes dismiss the snackbar, and positive ones open the sheet only when
    // isValrazoWeekEnabled is true. Every other case shows the snackbar: 0 with the feature on, or
    // 5 with it off, both give the snackbar. Emitting the same index twice does not restart the
    // effect.
    LaunchedEffect(goodsWishIndex) {
        if (goodsWishIndex < 0) {
            goodsWishSnackBarState.dismiss()
            return@LaunchedEffect
        }
        if (goodsCTAViewModel.isValrazoWeekEnabled()) {
            if (goodsWishIndex > 0) {
                sheetState.show()
            } else {
                goodsWishSnackBarState.show(this)
            }
        } else {
            goodsWishSnackBarState.show(this)
        }
    }

    // The snackbar action reports the click before it navigates to the wish list.
    WishSnackBar(goodsWishIndex, goodsWishSnackBarState) {
        sendWishSnackBarActionClick()
        onMoveToWishClick()
    }

    // Read from the view model once, on first composition, and the same value is reused after
    // that.
    val weekTitle = remember { addCartViewModel.valrazoWeekId }

    // Composed outside the loading gate, so the wish-index effect can open it at any time. Its
    // header shows the current product image, a short wish-added message and a button to the wish
    // list.
    RecommendationBottomSheet(
        sheetState,
        weekTitle,
        "",
        "goods",
        null,
        onTitleClick = onValrazoWeekTitleClick,
        onItemImpression = onValrazoWeekItemImpression,
        onItemClick = onValrazoWeekItemClick,
    ) {
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The URL is read at composition, so a null product detail hands a null URL to the
                // image loader.
                Thumbnail(
                    productDetail.value?.product?.imageUrl,
                    null,
                    ThumbnailSize.S,
                    modifier = Modifier
                        .size(50.dp)
                        .background(White, RoundedCornerShape(4.dp))
                        .border(1.dp, Colors.Border.primary, RoundedCornerShape(4.dp))
                        .padding(0.5.dp)
                        .clip(RoundedCornerShape(4.dp)),
                )
                // weight(1f) lets the text take the width left over after the image and the
                // button.
                Text(
                    text = stringResource(R.string.add_goods_wishlist_short),
                    modifier = Modifier.weight(1f),
                    style = AppTypography.body.toTextStyle(Colors.Text.primary),
                )
                ActionButton(
                    ButtonStyle.ButtonVariant.Primary,
                    ButtonStyle.ButtonSize.S,
                    ButtonStyle.ButtonState.Enabled,
                    Modifier.wrapContentWidth(),
                    stringResource(R.string.go_immediately),
                    onClick = onMoveToWishClick,
                )
            }
            VerticalSpace(Spacing.SPACING_16)
            LineDivider(DividerStyle.Thickness.THIN, DividerStyle.Orientation.HORIZONTAL)
            VerticalSpace(Spacing.SPACING_24)
        }
    }
}

/**
 * Stateless layout. The first-purchase band is drawn whenever it is flagged. The button type,
 * tooltip text, wish-button visibility, CTAButtons and quantity sheet exist only for products with
 * goods.
 */
@Composable
private fun ProductDetailCTA(
    productDetail: ProductDetail,
    relatedGoodsList: List<RelatedGoods>,
    firstRelatedGoods: RelatedGoods?,
    showFirstPurchaseDealBand: Boolean,
    firstPurchaseDealCount: Int,
    isWished: Boolean,
    selectedQuantity: Int,
    isSoldOut: Boolean,
    isFirstPurchaseDealGoods: Boolean,
    isFirstPurchaseDealTarget: Boolean,
    goodsWishIndex: Int,
    isRentaRiaSale: Boolean = false,
    isEndOfSale: Boolean = false,
    goodsWishSnackBarState: SnackBarState,
    purchaseSheetState: BottomSheetState,
    wishTooltipState: TooltipState,
    modifier: Modifier = Modifier,
    onClickWish: () -> Unit,
    onMoveToWishClick: () -> Unit,
    sendWishSnackBarActionClick: () -> Unit,
    onClickAddCart: () -> Unit,
    onClickPurchase: () -> Unit,
    onAddCart: () -> Unit,
    onPurchase: () -> Unit,
    onWishSheetDismiss: () -> Unit,
) {
    Column(modifier = modifier) {
        if (showFirstPurchaseDealBand) {
            FirstPurchaseDealFloatingBand(firstPurchaseDealCount)
        }
        if (productDetail.hasGoods) {
            val goods = productDetail.goods
            // isGroupType is read as "group sale not started yet", and it outranks every other
            // button state below.
            val isBeforeGroupSale = goods?.isGroupType ?: false

            // Button State
            val buttonType = if (isBeforeGroupSale) {
                // The sale start time is formatted as month/day hour:minute and placed before the
                // fixed label text.
                val startDate = goods?.groupPurchaseInfo?.saleStartDatetime?.let { formatDateTime(it, "MM/dd HH:mm") }
                CtaButtonType.BeforeSale("$startDate 판매 시작")
            } else {
                // The first match wins: end of sale beats sold out, and sold out beats the
                // first-purchase deal checks. A sold-out deal item therefore shows SoldOut even
                // for a target user. A deal item gives a target user AddCart alone, with no
                // purchase button, and a non-target user gets NoneFirstDealTarget.
                when {
                    isEndOfSale -> CtaButtonType.EndOfSale
                    isSoldOut -> CtaButtonType.SoldOut
                    isFirstPurchaseDealGoods && isFirstPurchaseDealTarget -> CtaButtonType.AddCart
                    isFirstPurchaseDealGoods && !isFirstPurchaseDealTarget -> CtaButtonType.NoneFirstDealTarget
                    else -> CtaButtonType.Normal
                }
            }

            val wishTooltipText = if (isBeforeGroupSale) {
                stringResource(R.string.goods_wishlist_tooltip_before_group_sale)
            } else {
                stringResource(R.string.goods_wishlist_tooltip)
            }

            // isSample == false is false when goods is null, so missing goods hide the wish button
            // just as samples and ended sales do.
            val showGoodsWishButton =
                productDetail.hasGoods && productDetail.goods?.isSample == false && !isEndOfSale

            CTAButtons(
                state = CtaButtonsState(
                    buttonType,
                    showGoodsWishButton,
                    isWished,
                    wishTooltipState,
                    wishTooltipText,
                ),
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                onClickWish = onClickWish,
                onClickAddCart = onClickAddCart,
                onClickPurchase = onClickPurchase,
            )

            // Composed only for products with goods, and it receives both the button callbacks and
            // the sheet-only ones.
            GoodsQuantityBottomSheet(
                productDetail,
                relatedGoodsList,
                firstRelatedGoods,
                isWished,
                selectedQuantity,
                isSoldOut,
                isFirstPurchaseDealGoods,
                isFirstPurchaseDealTarget,
                goodsWishIndex,
                goodsWishSnackBarState,
                purchaseSheetState,
                onClickWish,
                onMoveToWishClick,
                sendWishSnackBarActionClick,
                onClickAddCart,
                onClickPurchase,
                onAddCart,
                onPurchase,
                onWishSheetDismiss,
            )
        }

        // Purchase Bottom Sheet Dismiss Effect
        LaunchedEffect(isEndOfSale) {
            // Runs when the composable enters and again only when isEndOfSale changes. A sheet
            // that is visible during a RentaRia sale is therefore hidden once when the sale
            // switches to ended.
            if (purchaseSheetState.isVisible && isRentaRiaSale && isEndOfSale) {
                purchaseSheetState.hide()
            }
        }
    }
}

/**
 * Draws one white row. The wish button and its anchored tooltip come first when enabled, followed
 * by the control for buttonType; single controls take weight(1f) of the remaining width.
 */
@Composable
fun CTAButtons(
    state: CtaButtonsState,
    modifier: Modifier = Modifier,
    onClickWish: () -> Unit,
    onClickAddCart: () -> Unit,
    onClickPurchase: () -> Unit,
) {
    val isWished = state.wishGoods
    val wishTooltipState = state.wishTooltipState
    val showGoodsWishButton = state.showGoodsWishButton
    val buttonType = state.buttonType
    val wishTooltipText = state.wishTooltipText

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(White)
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showGoodsWishButton) {
            // The same wishTooltipState serves as the anchor here and as the state the tooltip
            // effect polls for non-zero anchorBounds before calling show().
            GoodsWishButton(isWished, Modifier.tooltipAnchor(wishTooltipState), onClickWish)
            // Placed only next to the wish button, so hiding that button also removes the tooltip.
            HDSTooltip(
                wishTooltipText,
                wishTooltipState,
                HDSTooltipColors().primaryBackgroundColor,
                HDSTooltipColors().primaryTextColor,
                TooltipDirection.TopLeft,
                TooltipSize.M,
                exitTransition = fadeOut(tween(300)),
            )
        }
        when (buttonType) {
            CtaButtonType.SoldOut -> SoldOutButton(Modifier.weight(1f))
            CtaButtonType.AddCart -> AddCartButton(onClickAddCart, Modifier.weight(1f))
            CtaButtonType.NoneFirstDealTarget -> NoneFirstDealTargetButton(Modifier.weight(1f))
            CtaButtonType.EndOfSale -> EndOfSale(Modifier.weight(1f))
            is CtaButtonType.BeforeSale -> BeforeSale(Modifier.weight(1f), buttonType.text)
            // Normal uses an inner row with 4 dp vertical padding, where the add-cart and purchase
            // buttons are weighted equally with an 8 dp gap between them.
            CtaButtonType.Normal -> {
                Row(modifier = Modifier.padding(vertical = 4.dp)) {
                    AddCartButton(onClickAddCart, Modifier.weight(1f))
                    Spacer(Modifier.width(8.dp))
                    PurchaseButton(onClickPurchase, Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Renders the button row for a series of button types and wish-button flags in one scrollable
 * column, and heightDp is raised so they all fit.
 */
@Preview(heightDp = 1300)
@Composable
private fun CTAButtonsPreview() {
    val wishTooltipText = stringResource(R.string.goods_wishlist_tooltip)
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Text("제품 상세")
        CTAButtons(
            state = CtaButtonsState(CtaButtonType.Normal, false, false, remember { TooltipState() }, wishTooltipText),
            onClickWish = {},
            onClickAddCart = {},
            onClickPurchase = {},
        )
        Text("상품 상세")
        CTAButtons(
            state = CtaButtonsState(CtaButtonType.Normal, true, false, remember { TooltipState() }, wishTooltipText),
            onClickWish = {},
            onClickAddCart = {},
            onClickPurchase = {},
        )
        Text("상품 상세 - 일시품절")
        CTAButtons(
            state = CtaButtonsState(CtaButtonType.SoldOut, true, false, remember { TooltipState() }, wishTooltipText),
            onClickWish = {},
            onClickAddCart = {},
            onClickPurchase = {},
        )
        Text("상품 상세 - 기획세트 - 일시품절")
        CTAButtons(
            state = CtaButtonsState(CtaButtonType.SoldOut, true, false, remember { TooltipState() }, wishTooltipText),
            onClickWish = {},
            onClickAddCart = {},
            onClickPurchase = {},
        )
        Text("상품 상세 - 웰컴딜 (대상자/비대상자)")
        CTAButtons(
            state = CtaButtonsState(CtaButtonType.AddCart, true, false, remember { TooltipState() }, wishTooltipText),
            onClickWish = {},
            onClickAddCart = {},
            onClickPurchase = {},
        )
        CTAButtons(
            state = CtaButtonsState(
                CtaButtonType.NoneFirstDealTarget,
                true,
                false,
                remember { TooltipState() },
                wishTooltipText,
            ),
            onClickWish = {},
            onClickAddCart = {},
            onClickPurchase = {},
        )
        Text("상품 상세 - 웰컴딜 - 일시품절")
        CTAButtons(
            state = CtaButtonsState(CtaButtonType.SoldOut, true, false, remember { TooltipState() }, wishTooltipText),
            onClickWish = {},
            onClickAddCart = {},
            onClickPurchase = {},
        )
        Text("상품 상세 - 샘플")
        CTAButtons(
            state = CtaButtonsState(CtaButtonType.Normal, false, false, remember { TooltipState() }, wishTooltipText),
            onClickWish = {},
            onClickAddCart = {},
            onClickPurchase = {},
        )
        Text("상품 상세 - 샘플 - 일시품절")
        CTAButtons(
            state = CtaButtonsState(CtaButtonType.SoldOut, false, false, remember { TooltipState() }, wishTooltipText),
            onClickWish = {},
            onClickAddCart = {},
            onClickPurchase = {},
        )
        Text("상품 상세 - 판매종료")
        CTAButtons(
            state = CtaButtonsState(CtaButtonType.EndOfSale, false, false, remember { TooltipState() }, wishTooltipText),
            onClickWish = {},
            onClickAddCart = {},
            onClickPurchase = {},
        )
    }
}

/**
 * Previews the stateless overload with sample data, with the first-purchase band shown and a wish
 * index of -1.
 */
@Preview
@Composable
private fun ProductDetailCTAPreview() {
    ProductDetailCTA(
        productDetail = ProductDetailSamples.productDetail,
        relatedGoodsList = listOf(ProductDetailSamples.drariDexGoods),
        firstRelatedGoods = ProductDetailSamples.drariDexGoods,
        showFirstPurchaseDealBand = true,
        firstPurchaseDealCount = 0,
        isWished = false,
        selectedQuantity = 1,
        isSoldOut = false,
        isFirstPurchaseDealGoods = false,
        isFirstPurchaseDealTarget = false,
        goodsWishIndex = -1,
        goodsWishSnackBarState = rememberSnackBarState(),
        purchaseSheetState = rememberBottomSheetState(),
        wishTooltipState = remember { TooltipState() },
        onClickWish = {},
        onMoveToWishClick = {},
        sendWishSnackBarActionClick = {},
        onClickAddCart = {},
        onClickPurchase = {},
        onAddCart = {},
        onPurchase = {},
        onWishSheetDismiss = {},
    )
}

/**
 * Shows a toast only for obsolete products. It is called from the effect keyed on the delivery
 * counter, so it runs once per product detail.
 */
private fun showObsoleteMessage(context: Context, productDetail: ProductDetail) {
    if (productDetail.product.obsolete) {
        AppToast.show(context, R.string.obsolete_msg_detail)
    }
}

/** The product detail screen's CTA, read from its activity. */
@Composable
fun ProductDetailCTA(activity: ProductDetailActivity) {
    // Holds no state of its own; everything it draws comes from CtaComposable's Content for the
    // given activity.
    CtaComposable(activity).Content()
}
