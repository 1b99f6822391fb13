/*
 * Builds the Compose pieces of a first-purchase deal screen: a horizontally scrolling row of goods
 * cards under a clickable title, one goods card, a floating band that states a discount amount, a
 * bulleted guide box and an entry row for goods detail. The list passes its tap and press
 * callbacks down to each card, and each card calls them with its own list position and goods. The
 * press callback goes to trackImpression rather than to a click handler. Scroll position is the
 * only state, and a caller can hoist it by passing its own ScrollState.
 */
package kr.co.dralero.valrazo.presentation.firstpurchasedeal

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.extension.PriceFormatter.format as formatPrice
import app.goods.entity.GoodsType
import app.designsystem.typography.HDSTitle
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import kr.co.valrazo.designsystem.foundation.icon.painterResource
import app.ui.theme.ThemeColors as HdsColor
import palette.bandBackground
import app.ui.theme.ThemeColors.surfaceSecondary as boxBackground
import designsystem.productlist.BrandProductName
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.Price
import designsystem.productlist.PriceColumn
import designsystem.productlist.Rate
import designsystem.productlist.ThumbnailImage
import designsystem.productlist.DiscountRate
import app.shopping.model.SaleGoods
import designsystem.textoption.TextOptions
import app.typography.Typography as HdsTypography
import app.typography.textStyleOf as textStyle

@Composable
fun OtherFirstPurchaseDealGoodsList(
    goods: List<SaleGoods>,
    modifier: Modifier = Modifier,
    scrollState: ScrollState = rememberScrollState(),
    onHeaderClick: () -> Unit = {},
    onGoodsItemTap: (Int, SaleGoods) -> Unit = { _, _ -> },
    onGoodsItemPress: (Int, SaleGoods) -> Unit = { _, _ -> },
) {
    Column(modifier = modifier) {
        // The title text and its arrow icon both call onHeaderClick, so tapping either one does
        // the same thing.
        HDSTitle(
            text = stringResource(id = R.string.other_welcome_deal_goods_list_title),
            size = TextOptions.TitleSize.M,
            iconOption = TextOptions.IconOption.IconYes(icon = HDSIcon.GeneralIcon.ArrowRight),
            onTitleClick = onHeaderClick,
            onIconClick = onHeaderClick
        )
        Spacer(modifier = Modifier.size(16.dp))
        Row(
            modifier = Modifier.horizontalScroll(scrollState),
        ) {
            Spacer(modifier = Modifier.size(20.dp))
            // With an empty list lastIndex is -1 and the loop never runs, so only the two 20dp
            // edge spacers are laid out.
            val lastIndex = goods.lastIndex
            goods.forEachIndexed { index, item ->
                PurchaseDealGoodsItem(
                    index = index,
                    goods = item,
                    onClick = onGoodsItemTap,
                    onSelect = onGoodsItemPress
                )
                // The 8dp gap goes only between cards, never after the last one, because the 20dp
                // spacer below closes the row. For three goods the row is 20, card, 8, card, 8,
                // card, 20.
                if (index < lastIndex) {
                    Spacer(modifier = Modifier.size(8.dp))
                }
            }
            Spacer(modifier = Modifier.size(20.dp))
        }
    }
}

@Preview
@Composable
fun OtherFirstPurchaseDealGoodsListPreview() {
    OtherFirstPurchaseDealGoodsList(goods = sampleGoods())
}

/**
 * Draws one goods card at a fixed 132dp width. The opt-in is needed for FlowRow, which is marked
 * experimental in this layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PurchaseDealGoodsItem(
    index: Int,
    goods: SaleGoods,
    modifier: Modifier = Modifier,
    onClick: (Int, SaleGoods) -> Unit = { _, _ -> },
    onSelect: (Int, SaleGoods) -> Unit = { _, _ -> },
) {
    // Tap and impression handlers both receive index along with goods, so the caller learns where
    // in the row the card sits. The impression lambda is handed to trackImpression instead of
    // being wired to a touch.
    Column(
        modifier = modifier
            .width(132.dp)
            .clickable {
                onClick(
                    index,
                    goods,
                )
            }
            .trackImpression(goods) { onSelect(index, goods) }
    ) {
        HdsProductListItem.ThumbnailImage(
            thumbnail = goods.imageUrl,
            state = HdsProductListItem.ItemType.GOODS,
            type = HdsProductListItem.ImageSizeOption.SizedOption.Medium,
            outlineStyle = HdsProductListItem.OutlineStyle.OUTLINE,
        )
        Spacer(modifier = Modifier.height(8.dp))
        HdsProductListItem.BrandProductName(
            productName = goods.goodsName,
            brandName = goods.brandName,
        )
        HdsProductListItem.Rate(
            score = goods.reviewAvg,
            reviewCount = goods.reviewCount,
        )
        HdsProductListItem.PriceColumn(
            modifier = Modifier
                .padding(top = 4.dp)
                .wrapContentHeight(),
        ) {
            // With a discount, the original price is shown above as the consumer price, and the
            // discounted price appears in the row below.
            if (goods.hasDiscount) {
                HdsProductListItem.Price(
                    price = goods.originalPrice,
                    type = HdsProductListItem.PriceType.CONSUMER
                )
            }
            // FlowRow lets the rate badge and the price wrap onto separate lines when together
            // they are wider than the 132dp card.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                if (goods.hasDiscount) {
                    HdsProductListItem.PriceBadges.DiscountRate(
                        modifier = Modifier.align(Alignment.CenterVertically),
                        discount = goods.discountRate,
                    )
                }
                // Without a discount, the original price is still drawn in the DISCOUNT style, so
                // both cases place their main price on this line in the same style.
                HdsProductListItem.Price(
                    price = if (goods.hasDiscount) {
                        goods.discountPrice
                    } else {
                        goods.originalPrice
                    },
                    modifier = Modifier.align(Alignment.CenterVertically),
                    type = HdsProductListItem.PriceType.DISCOUNT
                )
            }
        }
    }
}

/**
 * Builds 20 preview goods with ids 0 to 19. The rate is id plus 10 and the price is cut by that
 * percent: id 0 gives 10% and 9000, id 19 gives 29% and 7100. The division is exact because 10000
 * times the rate is always a multiple of 100. Item 3 has rate 0 and price 0.
 */
fun sampleGoods(): List<SaleGoods> {
    return mutableListOf<SaleGoods>().apply {
        repeat(20) {
            add(
                SaleGoods(
                    goodsId = it,
                    goodsName = "선 블록",
                    imageUrl = "https://image.shop.example/asset/image/159523_1_2021_07_07_15_22_07_000.jpg",
                    discountRate = if (it != 3) it + 10 else 0,
                    discountPrice = if (it != 3) 10000 - (10000 * (it + 10)) / 100 else 0,
                    originalPrice = 10000,
                    brandName = "샘플브랜드",
                    badges = emptyList(),
                    stamp = null,
                    reviewAvg = 4.5f,
                    reviewCount = 10000,
                    type = GoodsType.NORMAL,
                    orderableGoodsStat = null,
                )
            )
        }
    }
}

/**
 * Draws a centered single-line band 32dp high from two string resources around the formatted
 * discount amount.
 */
@Composable
fun FirstPurchaseDealFloatingBand(
    discount: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(bandBackground),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = buildAnnotatedString {
                // Spaces are added by hand on both sides of the amount, because the three parts
                // are joined into one annotated string.
                append(stringResource(id = R.string.welcome_deal_floating_band_text1) + " ")
                // Only the amount and its currency suffix get the bold span. The rest takes the
                // body2 style set on the Text.
                withStyle(textStyle(HdsTypography.body2Bold, HdsColor.Text.primary).toSpanStyle()) {
                    append(formatPrice(discount) + "원")
                }
                append(" " + stringResource(id = R.string.welcome_deal_floating_band_text2))
            },
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = textStyle(HdsTypography.body2, HdsColor.Text.primary),
        )
    }
}

@Preview
@Composable
fun FirstPurchaseDealFloatingBandPreview() {
    FirstPurchaseDealFloatingBand(discount = 20000)
}

/**
 * Renders a title above a shaded box with one bullet row per string. An empty list leaves the
 * title and an empty padded box.
 */
@Composable
fun FirstPurchaseDealGuide(
    text: List<String>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        HDSTitle(
            text = stringResource(id = R.string.welcome_deal_guide_title),
            size = TextOptions.TitleSize.M,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Padding before background insets the box 20dp from the sides. Padding after it adds 16dp
        // inside the box, around the bullets.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .background(boxBackground)
                .padding(16.dp),
        ) {
            text.forEach {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    Text(
                        text = "•",
                        style = textStyle(HdsTypography.body2, HdsColor.Text.secondary)
                    )
                    Text(
                        text = it,
                        style = textStyle(HdsTypography.body2, HdsColor.Text.secondary)
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun FirstPurchaseDealGuidePreview() {
    FirstPurchaseDealGuide(text = listOf("첫 구매시 10% 할인", "두 번째 구매시 20% 할인", "세 번째 구매시 30% 할인", "네 번째 구매시 40% 할인", "다섯 번째 구매시 50% 할인"))
}

@Preview
@Composable
fun ProductDetailEntryPointFirstPurchaseDealPreview() {
    GoodsDetailEntryPointFirstPurchaseDeal(
        subText = "첫 구매시 10% 할인",
        mainText = "첫 구매시 10% 할인"
    )
}

/**
 * Draws a 74dp clickable row with a 3D icon, two lines of text and a trailing arrow.
 */
@Composable
fun GoodsDetailEntryPointFirstPurchaseDeal(
    subText: String,
    mainText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // clickable comes before the padding, so the touch area covers the padded edges as well.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(74.dp)
            .background(boxBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null for both images, so accessibility services skip them as
        // decorative.
        Image(
            painter = HDSIcon.Category3DIcon.FirstPurchase3D.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(42.dp)
        )
        // weight(1f) gives the text column all the width left between the 42dp icon and the 20dp
        // arrow.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // The text is cut by character count, keeping the first 20 characters of subText and
            // the first 18 of mainText. Shorter strings pass through whole, and each cut string
            // may still wrap to two lines.
            Text(
                text = subText.take(20),
                maxLines = 2,
                style = textStyle(HdsTypography.caption, HdsColor.Text.primary)
            )
            Text(
                text = mainText.take(18),
                maxLines = 2,
                style = textStyle(HdsTypography.subtitle, HdsColor.Text.primary)
            )
        }
        Image(
            painter = HDSIcon.GeneralIcon.ArrowRight.painterResource(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(HdsColor.Text.primary)
        )
    }
}
