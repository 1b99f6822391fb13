/*
 * Builds the call-to-action area of the product detail screen with Compose: buy, cart and wish
 * buttons, several disabled sale-state buttons, a wish snackbar, a quantity and purchase bottom
 * sheet, and an add-to-cart result sheet with recommendations. GoodsQuantityBottomSheet takes
 * goods data and flags from its caller, reduces them to one CtaButtonType, and hands that type
 * with the wish state to GoodsWishButtonContent. AddCartResultBottomSheet wraps AddCartScreen,
 * which picks a loading, error, carousel or empty body from its uiState. Each of its clicks logs
 * an analytics event through context.logEvent before the navigation callback runs. Both sheets are
 * driven by a BottomSheetState that the caller owns.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.compose

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.core.os.bundleOf
import button.ButtonConfig
import button.IconChangeChoices
import button.SegmentOption
import designsystem.button.HDSOnOffButton
import designsystem.button.HDSSolidButton
import designsystem.button.LineButton
import divider.Divider
import emptystate.EmptyState
import app.draridex.DrariDexGoods
import preview.ProductDetailPreviewData
import productdetail.model.ProductDetail
import designsystem.feedback.Feedback
import app.enums.ViewEnums
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationCarousel
import kr.co.dralero.valrazo.presentation.component.recommendation.RecommendationHeader
import kr.co.dralero.valrazo.presentation.log.EventLogger
import kr.co.dralero.valrazo.presentation.log.logEvent
import kr.co.dralero.valrazo.presentation.productdetail.viewmodel.AddCartUiState as ProductDetailUiState
import kr.co.dralero.valrazo.presentation.util.DateUtils.formatIso8601 as convertDateFormat
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBarState as SnackBarState
import kr.co.valrazo.designsystem.component.snackbar.HDSSnackBar
import kr.co.valrazo.designsystem.component.snackbar.rememberHDSSnackBarState as rememberSnackBarState
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState
import kr.co.valrazo.designsystem.template.bottomSheet.HDSBottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.rememberHDSBottomSheetState
import kr.co.valrazo.designsystem.component.tooltip.TooltipState
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

/**
 * Enabled primary XL solid button labelled with the buy_now string; the click is forwarded
 * unchanged.
 */
@Composable
fun PurchaseButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    HDSSolidButton(
        variant = ButtonConfig.ButtonVariant.Primary,
        size = ButtonConfig.ButtonSize.XL,
        state = ButtonConfig.ButtonState.Enabled,
        modifier = modifier,
        text = stringResource(R.string.buy_now),
        onClick = onClick
    )
}

/**
 * The empty onClick lets the preview render with no action attached.
 */
@Preview
@Composable
private fun PurchaseButtonPreview() {
    PurchaseButton(
        onClick = {
        }
    )
}

/**
 * Same style as PurchaseButton but in the Disabled state, and no click handler is supplied here.
 */
@Composable
fun SoldOutButton(
    modifier: Modifier = Modifier
) {
    HDSSolidButton(
        variant = ButtonConfig.ButtonVariant.Primary,
        size = ButtonConfig.ButtonSize.XL,
        state = ButtonConfig.ButtonState.Disabled,
        modifier = modifier,
        text = stringResource(R.string.out_of_stock)
    )
}

@Preview
@Composable
private fun SoldOutButtonPreview() {
    SoldOutButton()
}

/**
 * Reads wishCount as a three-way signal: a negative value hides the snackbar, zero means the goods
 * was removed from the wish list, and a positive value means it was added.
 */
@Composable
fun WishSnackBar(
    wishCount: Int,
    goodsWishSnackBarState: SnackBarState,
    onMoveToWishClick: () -> Unit,
) {
    // Returning before HDSSnackBar is called means nothing is composed; the preview passes -1 for
    // this reason.
    if (wishCount < 0) return
    val snackBarText =
        if (wishCount == 0) stringResource(R.string.delete_goods_wishlist)
        else stringResource(R.string.add_goods_wishlist)

    // Only the added case gets a clickable action to the wish list. For example, wishCount 3 gives
    // the add_goods_wishlist text with the move_to_wish_list action, while 0 gives the delete text
    // with NoAction.
    val action: Feedback.Action =
        if (wishCount == 0) Feedback.Action.NoAction
        else Feedback.Action.Clickable(
            text = stringResource(R.string.move_to_wish_list),
            onClick = { onMoveToWishClick() }
        )
    HDSSnackBar(
        text = snackBarText,
        state = goodsWishSnackBarState,
        action = action
    )
}

/**
 * Line-style button with the cart label, in the same XL size as the solid buy button.
 */
@Composable
fun AddCartButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    LineButton(
        tone = IconChangeChoices.ButtonTone.Primary,
        dimension = IconChangeChoices.ButtonDimension.XL,
        phase = IconChangeChoices.ButtonPhase.Enabled,
        modifier = modifier,
        text = stringResource(R.string.cart),
        onClick = onClick
    )
}

@Preview
@Composable
private fun AddCartButtonPreview() {
    AddCartButton(
        onClick = {
        }
    )
}

/**
 * Hosts AddCartScreen inside a bottom sheet controlled by recommendationSheetState and passes it
 * the current LocalContext so the callbacks can log events.
 */
@Composable
fun AddCartResultBottomSheet(
    uiState: ProductDetailUiState,
    recommendationSheetState: BottomSheetState,
    retryRecommendations: () -> Unit,
    moveToCart: () -> Unit,
    moveToRecommendationHerb: (ProductDetailUiState) -> Unit,
    moveToByProductId: (Int) -> Unit,
    moveToByGoodsId: (Int) -> Unit,
) {
    HDSBottomSheet(state = recommendationSheetState) {
        AddCartScreen(
            uiState,
            LocalContext.current,
            retryRecommendations,
            moveToCart,
            moveToRecommendationHerb,
            moveToByProductId,
            moveToByGoodsId
        )
    }
}

@Composable
private fun AddCartScreen(
    uiState: ProductDetailUiState,
    context: Context,
    retryRecommendations: () -> Unit,
    moveToCart: () -> Unit,
    moveToRecommendationHerb: (ProductDetailUiState) -> Unit,
    moveToByProductId: (Int) -> Unit,
    moveToByGoodsId: (Int) -> Unit,
) {
    // One fixed height is used for the loading box and the error state, and as the base height of
    // the carousel column, so the area below the divider starts from the same size in each of
    // these states.
    val RECOMMENDATION_PRODUCT_ITEM_HEIGHT = 380.dp
    Column(
        modifier = Modifier
    ) {
        // The cart click logs VIEW_CART with a fixed ui_name, then calls moveToCart, so the event
        // is sent before navigation.
        AddCartResult(
            imageUrl = uiState.imageUrl,
            stampImageUrl = uiState.stampImageUrl,
            isNew = uiState.isNew,
            onClickGoToCart = {
                context.logEvent(
                            EventLogger.LogEvent.VIEW_CART,
                            bundleOf(
                        "ui_name" to "add_cart_bottomsheet_cart_btn"
                    )
                )
                moveToCart()
            },
            modifier = Modifier
                .padding(bottom = 16.dp)
        )
        Divider(
            thickness = ViewEnums.Thickness.THIN,
            orientation = ViewEnums.Orientation.HORIZONTAL
        )
        // The checks run in order: loading wins over error, and error wins over recommendations.
        // If the list is empty with no error and no loading, nothing is drawn below the divider.
        if (uiState.isLoading) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(RECOMMENDATION_PRODUCT_ITEM_HEIGHT)
            ) {
                AddCartLoading()
            }
        } else if (uiState.hasError) {
            EmptyState(
                title = stringResource(R.string.empty_state_api_error),
                description = stringResource(R.string.empty_state_retry_later),
                icon = HDSIcon.GeneralIcon.InfoLine,
                modifier = Modifier
                    .height(RECOMMENDATION_PRODUCT_ITEM_HEIGHT),
                buttonText = stringResource(R.string.retry_page_load),
                onButtonClick = { retryRecommendations() }
            )
        } else if (uiState.recommendations.isNotEmpty()) {
            // The height grows by 24dp only when a subtitle is present. For example, subTitle
            // "abc" gives 380 + 24 = 404dp, while null or whitespace-only gives 380dp.
            Column(
                modifier = Modifier
                    .height(
                        RECOMMENDATION_PRODUCT_ITEM_HEIGHT +
                                if (uiState.subTitle
                                        .isNullOrBlank()
                                ) 0.dp else 24.dp
                    )
            ) {
                // A more click logs UI_CLICK with ui_name built from the recommend key, for
                // example key "best" gives "best_more". It then passes the whole uiState to
                // moveToRecommendationHerb.
                RecommendationHeader(
                    title = uiState.title,
                    modifier = Modifier
                        .padding(top = 24.dp, bottom = 16.dp),
                    subTitle = uiState.subTitle ?: "",
                    hasMore = uiState.hasMore,
                    onMoreClick = {
                        context.logEvent(
                            EventLogger.LogEvent.UI_CLICK,
                            bundleOf(
                                "ui_name" to "${uiState.recommendKey}_more"
                            ).apply {
                                // value가 없으면 기본으로 추천 리스트 뷰 이벤트 코드 내려줌
                                if (uiState.moreButtonLink
                                        .isNullOrBlank()
                                ) putString("event_name_hint", "recommend_list_view")
                                else putString("value", uiState.moreButtonLink)
                            }
                        )
                        moveToRecommendationHerb(uiState)
                    }
                )
                // Clicks and impressions both log a bundle from toPromotionBundle with the
                // recommend key and item position. A click then goes to moveToByProductId when
                // isProduct is true, or to moveToByGoodsId otherwise, with the same item id in
                // both cases.
                RecommendationCarousel(
                    requestId = "",
                    items = uiState.recommendations,
                    onClickItem = { item, position ->
                        context.logEvent(
                            EventLogger.LogEvent.PRODUCT_CLICK,
                            item.toPromotionBundle(uiState.recommendKey, position)
                        )
                        if (item.isProduct) {
                            moveToByProductId(item.id)
                        } else {
                            moveToByGoodsId(item.id)
                        }
                    },
                    onImpressionItem = { item, position ->
                        context.logEvent(
                            EventLogger.LogEvent.PRODUCT_IMPRESSION,
                            item.toPromotionBundle(uiState.recommendKey, position)
                        )
                    },
                    modifier = Modifier,
                )
            }
        } else {
            // no-op
        }
    }
}

/**
 * Disabled primary button whose label comes from the caller; GoodsQuantityBottomSheet builds that
 * label from the group sale start time.
 */
@Composable
fun BeforeSale(
    modifier: Modifier = Modifier,
    text: String
) {
    HDSSolidButton(
        variant = ButtonConfig.ButtonVariant.Primary,
        size = ButtonConfig.ButtonSize.XL,
        state = ButtonConfig.ButtonState.Disabled,
        modifier = modifier,
        text = text
    )
}

/**
 * Disabled primary button with the end_of_sale label and no click handler.
 */
@Composable
fun EndOfSale(
    modifier: Modifier = Modifier
) {
    HDSSolidButton(
        variant = ButtonConfig.ButtonVariant.Primary,
        size = ButtonConfig.ButtonSize.XL,
        state = ButtonConfig.ButtonState.Disabled,
        modifier = modifier,
        text = stringResource(R.string.end_of_sale)
    )
}

@Preview
@Composable
private fun EndOfSalePreview() {
    EndOfSale()
}

/**
 * Purchase sheet that combines the selected related goods popup, the quantity controls, the CTA
 * buttons and the wish snackbar. The caller owns every state shown here and every action is passed
 * back through a callback.
 */
@Composable
fun GoodsQuantityBottomSheet(
    productDetail: ProductDetail,
    relatedGoodsList: List<DrariDexGoods>,
    selectedGoods: DrariDexGoods?,
    isWished: Boolean,
    quantity: Int,
    isSoldOut: Boolean,
    isTarget: Boolean,
    isDealTarget: Boolean,
    wishCount: Int,
    goodsWishSnackBarState: SnackBarState,
    purchaseSheetState: BottomSheetState,
    onClickWish: () -> Unit,
    onMoveToWishClick: () -> Unit,
    sendWishSnackBarActionClick: () -> Unit,
    onClickAddCart: () -> Unit,
    onClickPurchase: () -> Unit,
    onClickIncrease: () -> Unit,
    onClickDecrease: () -> Unit,
    onClickRelatedGoods: () -> Unit,
) {
    // Without goods the function returns before HDSBottomSheet is called, so no sheet content is
    // composed at all.
    val goods = productDetail.goods ?: return
    HDSBottomSheet(state = purchaseSheetState) {
        selectedGoods?.let {
            // The offset of -108dp is converted to pixels by hand. For example, density 2.625
            // gives -283.5, which toInt truncates to -283px, so the popup sits above its anchor.
            Popup(
                offset = IntOffset(0, (-108 * LocalDensity.current.density).toInt())
            ) {
                // sizeCount is the related list size minus one. The preview's single-item list
                // gives 0, and an empty list would give -1.
                GoodsQuantitySelectButton(
                    buttonText = it.goods.goodsName,
                    sizeCount = relatedGoodsList.size - 1,
                    stampUrl = it.goods.stamp?.imageUrl,
                    onClick = onClickRelatedGoods,
                    modifier = Modifier.padding(horizontal = 20.dp)
                )
            }
        }

        //수량변경 모달
        val isShowMoreBtn = !goods.isSample && goods.hasRelatedGoods && !isTarget
        // The quantity callbacks are forwarded unchanged, and the sample flag is passed along with
        // the price data.
        GoodsQuantitySheet(
            name = productDetail.product.name,
            discountRate = goods.discountRate,
            price = goods.price,
            quantity = quantity,
            onClickIncrease = onClickIncrease,
            onClickDecrease = onClickDecrease,
            modifier = Modifier.padding(horizontal = 20.dp),
            isSampleGoods = goods.isSample
        )

        Spacer(
            modifier = Modifier.width(20.dp)
        )

        // A group sale overrides all the other flags, including sold out. The button becomes
        // BeforeSale, with a label built from the start datetime formatted with the "MM/dd HH:mm"
        // pattern.
        val isGroupSale = goods.isGroupType
        val tooltipText: CtaButtonType = if (isGroupSale) {
            val groupSaleDate = goods.groupPurchaseInfo?.saleStartDatetime?.let { startDate ->
                convertDateFormat(startDate, "MM/dd HH:mm")
            }
            CtaButtonType.BeforeSale("$groupSaleDate 판매 시작")
        } else {
            // Order matters here: sold out wins over any target state. Normal covers every
            // non-target, in-stock case.
            when {
                isSoldOut -> {
                    CtaButtonType.SoldOut
                }

                // With isSoldOut false, isTarget true and isDealTarget true the result is AddCart.
                // With isTarget true and isDealTarget false it is NoneFirstDealTarget.
                isTarget && isDealTarget -> {
                    CtaButtonType.AddCart
                }

                isTarget && isDealTarget.not() -> {
                    CtaButtonType.NoneFirstDealTarget
                }

                else -> {
                    CtaButtonType.Normal
                }
            }
        }

        // The wish tooltip text switches on the same group sale flag as the button type.
        val wishTooltipText =
            if (isGroupSale) stringResource(R.string.goods_wishlist_tooltip_before_group_sale)
            else stringResource(R.string.goods_wishlist_tooltip)

        // The wish button is shown only when the product has goods and that goods is not a sample.
        // TooltipState is kept with remember, so it survives recomposition of this sheet content.
        GoodsWishButtonContent(
            state = CTAButtonsState(
                buttonType = tooltipText,
                showGoodsWishButton = productDetail.hasGoods && !goods.isSample,
                wishGoods = isWished,
                wishTooltipState = remember { TooltipState() },
                wishTooltipText = wishTooltipText,
            ),
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),

            onClickWish = onClickWish,
            onClickAddCart = onClickAddCart,
            onClickPurchase = onClickPurchase,
        )

        // The action click calls sendWishSnackBarActionClick first and onMoveToWishClick second.
        WishSnackBar(
            wishCount = wishCount,
            goodsWishSnackBarState = goodsWishSnackBarState,
            onMoveToWishClick = {
                sendWishSnackBarActionClick()
                onMoveToWishClick()
            }
        )
    }
}

/**
 * Tapping the "show" text opens the sheet. wishCount -1 keeps the snackbar out of the preview.
 */
@Composable
@Preview
fun GoodsQuantityBottomSheetPreview() {
    val sheetState = rememberHDSBottomSheetState()
    Text(
        text = "show",
        modifier = Modifier.clickable {
            sheetState.show()
        }
    )

    val selectedOption = ProductDetailPreviewData.drariDexGoods
    val relatedGoodsList = listOf(selectedOption)

    GoodsQuantityBottomSheet(
        productDetail = ProductDetailPreviewData.productDetail,
        relatedGoodsList = relatedGoodsList,
        selectedGoods = selectedOption,
        isWished = false,
        quantity = 1,
        isSoldOut = false,
        isTarget = false,
        isDealTarget = false,
        wishCount = -1,
        goodsWishSnackBarState = rememberSnackBarState(),
        purchaseSheetState = sheetState,
        onClickWish = {},
        onMoveToWishClick = {},
        sendWishSnackBarActionClick = {},
        onClickAddCart = {},
        onClickPurchase = {},
        onClickIncrease = {},
        onClickDecrease = {},
        onClickRelatedGoods = {},
    )
}


/**
 * On/off toggle with a bottom label. The icon is the same in both states, and only the selection
 * state reflects isSelected.
 */
@Composable
fun GoodsWishButton(
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClickWish: () -> Unit
) {
    HDSOnOffButton(
        text = SegmentOption.LabelSource.BottomLabel(
            stringResource(R.string.goods_favorite)
        ),
        state = if (isSelected) SegmentOption.SelectionState.Selected else SegmentOption.SelectionState.Unselected,
        icon = HDSIcon.GeneralIcon.LiKeActive,
        modifier = modifier,
        onClick = onClickWish
    )
}

@Preview
@Composable
private fun GoodsWishButtonPreview() {
    GoodsWishButton(isSelected = true, onClickWish = {})
}

/**
 * Disabled primary button with the welcome_deal_non_target label. GoodsQuantityBottomSheet selects
 * NoneFirstDealTarget when isTarget is true and isDealTarget is false.
 */
@Composable
fun NoneFirstDealTargetButton(
    modifier: Modifier = Modifier
) {
    HDSSolidButton(
        variant = ButtonConfig.ButtonVariant.Primary,
        size = ButtonConfig.ButtonSize.XL,
        state = ButtonConfig.ButtonState.Disabled,
        modifier = modifier,
        text = stringResource(R.string.welcome_deal_non_target)
    )
}

@Preview
@Composable
private fun NoneFirstDealTargetButtonPreview() {
    NoneFirstDealTargetButton()
}
