package kr.co.dralero.valrazo.presentation.home.view.block

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import app.ui.theme.ThemeColors.SurfaceColors.accent as AccentColor
import app.ui.theme.ThemeColors.background as BackgroundColor
import app.ui.theme.ThemeColors.SurfaceColors.error as RedColor
import app.ui.theme.ThemeColors as TextColors
import designsystem.badge.BadgeEnums
import designsystem.badge.HDSBadge
import app.deal2.TimeDealSingleBlockEntity
import kotlinx.coroutines.flow.StateFlow
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.home.store.TimeDealSingleBlockState
import kr.co.dralero.valrazo.presentation.inner_beauty.compare.view.singleClickable
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import ui.placeholder.PlaceholderImage
import designsystem.productlist.BrandProductName
import designsystem.productlist.DiscountRate
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.Price
import designsystem.productlist.PriceColumn
import designsystem.productlist.RateSummary
import designsystem.productlist.shoppingCostInColumn
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import app.designsystem.typography.HDSTitle
import designsystem.textoption.TextOptions
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Stateless layout for one time-deal product that stacks a title row, countdown, banner and
 * product details from top to bottom. Every value arrives already formatted by the caller.
 * onSecondaryClick is attached through singleClickable to the whole column, so a tap outside the
 * title row runs it.
 */
@Composable
fun TimeDealSingleBlockContent(
    title: String,
    subTitle: String,
    formattedTime: String,
    imageUrl: String,
    brandName: String,
    productName: String,
    rating: Double,
    reviewCount: Int,
    consumerPrice: Int,
    discountPrice: Int,
    discountRate: Int,
    priceDropFromUsual: Int?,
    isSoldOut: Boolean,
    isFreeDelivery: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    // The background is applied before the padding, so the 16dp vertical padding is painted too.
    // The click modifier comes last, so it covers the padded area as well.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(BackgroundColor)
            .padding(vertical = 16.dp)
            .singleClickable(onSecondaryClick),
    ) {
        // The title and its trailing more arrow both run onClick.
        HDSTitle(
            text = title,
            size = TextOptions.TitleSize.M,
            modifier = Modifier.background(BackgroundColor),
            textOption = if (subTitle.isNotBlank()) TextOptions.TextOption.TextYes(subTitle) else TextOptions.TextOption.TextNo,
            iconOption = TextOptions.IconOption.IconYes(),
            onTitleClick = onClick,
            onIconClick = onClick,
        )
        // Fixed 16dp gap between the title row and the countdown.
        RowSpacing(Spacing.SPACING_16)
        CountdownTimer(formattedTime)
        // Another 16dp gap before the banner, and only 8dp after it, so the banner sits closer to
        // the product details.
        RowSpacing(Spacing.SPACING_16)
        // The banner gets its 20dp horizontal inset here from the caller. CountdownTimer adds its
        // own 20dp internally, so the timer, banner and ProductInfo line up while the title gets
        // no inset from this function.
        BannerImage(
            imageUrl = imageUrl,
            isSoldOut = isSoldOut,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        RowSpacing(Spacing.SPACING_8)
        ProductInfo(
            brandName = brandName,
            productName = productName,
            rating = rating,
            reviewCount = reviewCount,
            consumerPrice = consumerPrice,
            discountPrice = discountPrice,
            discountRate = discountRate,
            priceDropFromUsual = priceDropFromUsual,
            isFreeDelivery = isFreeDelivery,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
    }
}

/**
 * Preview of a live deal: discountRate 60 > 0 shows the rate badge, isFreeDelivery adds the
 * shipping item, and priceDropFromUsual 11000 > 0 shows the price-drop line.
 */
@Preview(showBackground = true)
@Composable
fun TimeDealSingleBlockPreview() {
    TimeDealSingleBlockContent(
        title = "주말한정! 더 특별한 가격",
        subTitle = "샘플마켓에서 최저가 도전",
        formattedTime = "14 : 20 : 02",
        imageUrl = "https://picsum.photos/670/335",
        brandName = "클라랑스",
        productName = "엑스트라 퍼밍 넥 크림 75ml(+ 넥크림 15ML, UV 로지글로우 10ML + 더블세럼 샤셰 3매)",
        rating = 4.5,
        reviewCount = 1234,
        consumerPrice = 17900,
        discountPrice = 8000,
        discountRate = 60,
        priceDropFromUsual = 11000,
        isSoldOut = false,
        isFreeDelivery = true,
    )
}

/**
 * Preview of the sold-out branch: the banner is dimmed with a centered badge, and isFreeDelivery
 * false leaves the shipping item out of the price row.
 */
@Preview(showBackground = true)
@Composable
fun TimeDealSingleBlockSoldOutPreview() {
    TimeDealSingleBlockContent(
        title = "주말한정! 더 특별한 가격",
        subTitle = "샘플마켓에서 최저가 도전",
        formattedTime = "00 : 00 : 00",
        imageUrl = "https://picsum.photos/670/335",
        brandName = "클라랑스",
        productName = "엑스트라 퍼밍 넥 크림 75ml",
        rating = 4.5,
        reviewCount = 1234,
        consumerPrice = 17900,
        discountPrice = 8000,
        discountRate = 60,
        priceDropFromUsual = 11000,
        isSoldOut = true,
        isFreeDelivery = false,
    )
}

/**
 * Banner box with a fixed 2:1 aspect ratio, so a 320dp-wide slot is 160dp tall. The clip comes
 * after sizing, so the image and the sold-out overlay are both cut to the 8dp rounded corners.
 */
@Composable
fun BannerImage(
    imageUrl: String,
    isSoldOut: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2f)
            .clip(RoundedCornerShape(8.dp)),
    ) {
        // The same placeholder resource is used while loading and on failure, so a bad URL still
        // fills the slot. A null contentDescription marks the image as decorative for
        // accessibility.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            placeholder = painterResource(id = PlaceholderImage.placeholderResId),
            error = painterResource(id = PlaceholderImage.placeholderResId),
        )
        // Children of a Box are drawn in order, so the dim layer and badge declared here always
        // sit above the image.
        if (isSoldOut) {
            // matchParentSize sizes the 60% black layer to the box without changing the box's own
            // measured size.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.Black.copy(alpha = 0.6f)),
            )

            // The badge is declared after the dim layer so it stays undimmed, and it is centered
            // in the 2:1 area.
            HDSBadge(
                shape = BadgeEnums.BadgeShape.RECTANGLE,
                size = BadgeEnums.BadgeSize.M,
                color = BadgeEnums.BadgeColor.LIGHT_GRAY,
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(id = R.string.soldout_trim),
            )
        }
    }
}

/**
 * Shows the given time string exactly as passed; it does not tick by itself, and it changes only
 * when the caller recomposes with a new string. Its own 20dp horizontal padding is added inside
 * any padding from the caller's modifier.
 */
@Composable
fun CountdownTimer(time: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Decorative clock icon tinted with the error surface color, vertically centered with the
        // time text by the Row.
        Icon(
            painter = painterResource(HDSIcon.GeneralIcon.Clock.getIconRes()),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = RedColor,
        )
        Text(
            text = time,
            style = Typography.title2.toTextStyle(TextColors.Primary.color),
        )
    }
}

/**
 * The opt-in is required because FlowRow is used for the wrapping price line.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductInfo(
    brandName: String,
    productName: String,
    rating: Double,
    reviewCount: Int,
    consumerPrice: Int,
    discountPrice: Int,
    discountRate: Int,
    priceDropFromUsual: Int?,
    isFreeDelivery: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        HdsProductListItem.BrandProductName(
            brandName = brandName,
            productName = productName,
        )

        HdsProductListItem.RateSummary(
            averageRate = rating,
            reviewCount = reviewCount,
        )

        // Small 4dp gap separating the name and rating from the price block.
        RowSpacing(Spacing.SPACING_4)

        // The consumer price goes on its own line, then a FlowRow holds the rate badge, discounted
        // price and shipping item. The FlowRow wraps these onto further lines when the width is
        // too narrow for one row.
        HdsProductListItem.PriceColumn(
            content = {
                HdsProductListItem.Price(
                    price = consumerPrice,
                    type = HdsProductListItem.PriceType.CONSUMER,
                )

                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp),
                ) {
                    // The badge is shown only for a positive rate; with 0 the discounted price
                    // starts the row.
                    if (discountRate > 0) {
                        HdsProductListItem.PriceBadges.DiscountRate(
                            discount = discountRate,
                            modifier = Modifier.align(Alignment.CenterVertically),
                        )
                    }

                    // The discounted price is always shown, even when it equals the consumer price
                    // or the rate is 0.
                    HdsProductListItem.Price(
                        price = discountPrice,
                        type = HdsProductListItem.PriceType.DISCOUNT,
                        modifier = Modifier.align(Alignment.CenterVertically),
                    )

                    if (isFreeDelivery) {
                        // Called with a cost of 0 and only when delivery is free; otherwise no
                        // shipping element is added to the row.
                        HdsProductListItem.Defaults.shoppingCostInColumn(0, Modifier.align(Alignment.CenterVertically))
                    }
                }
            },
        )

        // This spacer is added even when the price-drop line below is absent, so the block always
        // ends with at least 4dp.
        RowSpacing(Spacing.SPACING_4)
        // Both null and non-positive values hide the line. For 11000, the amount is formatted into
        // the price-difference string and followed by a down-arrow icon, both in the accent color.
        priceDropFromUsual?.let {
            if (it > 0) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(
                            R.string.price_difference_than_usual,
                            it,
                        ),
                        style = Typography.bold12.toTextStyle(AccentColor),
                    )
                    Icon(
                        painter = painterResource(HDSIcon.GeneralIcon.ArrowDownFill.getIconRes()),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = AccentColor,
                    )
                }
            }
        }
    }
}

/**
 * Stateful wrapper that reads the block state and maps its goods entity onto
 * TimeDealSingleBlockContent. The title row reports the deal event id through onIndexChange, the
 * rest of the block passes the goods to onItemClick, and an impression of the block passes the
 * goods to onItemAction.
 */
@Composable
fun TimeDealSingleBlock(
    blockState: StateFlow<TimeDealSingleBlockState>,
    modifier: Modifier = Modifier,
    onIndexChange: (Int) -> Unit = {},
    onItemClick: (TimeDealSingleBlockEntity.GoodsEntity) -> Unit = {},
    onItemAction: (TimeDealSingleBlockEntity.GoodsEntity) -> Unit = {},
) {
    // Collection is lifecycle-aware, so the flow is only collected while the lifecycle is at least
    // STARTED.
    val state by blockState.collectAsStateWithLifecycle()
    // A delegated property cannot be smart-cast, so the current value is copied into a plain local
    // before its fields are checked.
    val currentState = state
    // Returning early emits nothing, so the block takes no space until the state carries goods.
    val goods = currentState.goods ?: return

    // isSoldOut is true for an expired deal or sold-out goods, and either one dims the banner. A
    // null subtitle becomes an empty string, which the content treats as no subtitle. The
    // impression key is built from the goods id, so id 42 gives "timedeal_single_goods_42".
    // onClick reads state at tap time, so it sends the latest dealEventId.
    TimeDealSingleBlockContent(
        title = currentState.title,
        subTitle = currentState.subTitle ?: "",
        formattedTime = currentState.formattedTime,
        imageUrl = currentState.imageUrl,
        brandName = goods.brandName,
        productName = goods.name,
        rating = goods.avgRatings.toDouble(),
        reviewCount = goods.reviewCount,
        consumerPrice = goods.originalPrice,
        discountPrice = goods.discountPrice,
        discountRate = goods.discountRate,
        priceDropFromUsual = goods.priceDropFromUsual,
        isSoldOut = currentState.isExpired || goods.isSoldOut,
        isFreeDelivery = goods.isFreeDelivery,
        modifier = modifier.trackImpression("timedeal_single_goods_" + goods.id) { onItemAction(goods) },
        onClick = { onIndexChange(state.dealEventId) },
        onSecondaryClick = { onItemClick(goods) },
    )
}
