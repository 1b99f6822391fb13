/*
 * Renders ranking entries in Compose as rounded and rectangle list rows, product and shopping grid
 * cards, a brand block with its sub-rankings, an AD badge and a search prompt. The two
 * ranking-based grid wrappers read the product and goods fields of a RankingDetail and decide
 * which price is the regular one and which is paid. They then pass plain values to one shared
 * RankingGridItem overload, which does all the drawing. List rows and grid cards add a click
 * handler and rankingImpression, whose callback receives a RankingDetail. A preview stacks every
 * variant using sampleRanking.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import benefit.BenefitLabel
import benefit.BenefitType
import app.ui.theme.MaterialColors
import ui.placeholder.PlaceholderImage
import app.image.coil.imageWithStateCallbacks as ValraZoAsyncImage
import image.ImageSize
import java.text.NumberFormat
import kr.co.dralero.valrazo.presentation.R
import app.designsystem.extensions.textDp as letterSpacingSp
import app.designsystem.extensions.textDp as nonScaledSp
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as rankingImpression
import ranking.widget.RankDelta
import app.product4.RankingDetail
import app.typography.Typography
import app.typography.toTextStyle

// Sample data for previews
val sampleRanking = RankingDetail(
    1,
    RankingDetail.RankingProduct(
        1811797,
        "예시 앰플",
        "https://cdn.pixabay.com/photo/2015/04/23/22/00/tree-736885__340.jpg",
        2144,
        "4.23",
        false,
        "13ml * 1매",
        20000,
        true,
    ),
    RankingDetail.RankingBrand(
        123,
        "예시브랜드",
        "samplebrand",
        "예시브랜드 (samplebrand)",
        "",
    ),
    RankingDetail.RankingGoods(
        181,
        "예시 앰플 기획세트",
        15000,
        7500,
        50,
        "",
        "",
        1500,
    ),
    1,
    true,
    false,
    0,
)

/**
 * Small "AD" label whose border, background and text use the primary and badge colors at low
 * alpha. Padding is applied last, so it insets the text inside the bordered background. Callers
 * set placement through the modifier: the grid card leaves it at the Box's top-start, and the list
 * rows align it top-end.
 */
@Composable
fun AdBadge(modifier: Modifier = Modifier) {
    Text(
        text = "AD",
        modifier = modifier
            .border(
                width = 1.dp,
                color = MaterialColors.primary.copy(alpha = 0.1f),
                shape = RoundedCornerShape(4.dp),
            )
            .background(
                color = MaterialColors.badgeBackground.copy(alpha = 0.2f),
                shape = RoundedCornerShape(4.dp),
            )
            .padding(horizontal = 4.dp),
        style = Typography.bold10.toTextStyle(
            color = MaterialColors.primary.copy(alpha = 0.2f),
        ),
    )
}

/**
 * Draws a BrandTitle header for the ranking's brand, then a white rounded card listing each
 * sub-ranking when subRankings is non-empty. onClick is bound to the header only. onLongClick and
 * onSave are forwarded per row with that sub-ranking, not with the parent ranking.
 */
@Composable
fun RankingBrandItem(
    modifier: Modifier = Modifier,
    ranking: RankingDetail,
    onClick: (RankingDetail) -> Unit = {},
    onLongClick: (RankingDetail) -> Unit = {},
    onSave: (RankingDetail) -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        BrandTitle(
            number = ranking.rank,
            rankStyle = RankDelta.create(ranking.rankDelta, ranking.isRankNew),
            onClick = { onClick(ranking) },
            imageUrl = ranking.brand.imageUrl,
            brandName = ranking.brand.name,
            alias = ranking.brand.alias,
        )

        // Sub rankings list
        if (ranking.subRankings.isNotEmpty()) {
            // Shadow comes before background so the elevation follows the 12dp rounded outline
            // beneath the white fill. Padding comes last, so it insets the rows inside the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .shadow(
                        elevation = 12.dp,
                        shape = RoundedCornerShape(12.dp),
                        spotColor = colorResource(R.color.rank_shadow_color),
                    )
                    .background(Color.White, RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 4.dp),
            ) {
                // Each subRanking is itself a RankingDetail, so the lambdas hand it straight to
                // onLongClick and onSave.
                ranking.subRankings.forEachIndexed { index, subRanking ->
                    BrandProduct(
                        subRanking,
                        { onLongClick(subRanking) },
                        { onSave(subRanking) },
                    )
                    // A 1dp divider goes only between rows. With three sub-rankings, indices 0 and
                    // 1 get one and index 2 (lastIndex) does not, giving two dividers.
                    if (index < ranking.subRankings.lastIndex) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(colorResource(R.color.gray11)),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Adapts a RankingDetail to the value-based overload. Name, image and review data come from the
 * product, while prices and points mix in goods fields.
 */
@Composable
fun RankingGridItem(
    ranking: RankingDetail,
    modifier: Modifier = Modifier,
    onClick: (RankingDetail) -> Unit = {},
    onLongClick: (RankingDetail) -> Unit = {},
) {
    // With no product the composable returns before emitting anything, so this slot draws nothing.
    val productInfo = ranking.product ?: return
    val goodsInfo = ranking.goods
    // The regular price is the product's list price, else the goods price (the goods' price is
    // already the discounted one, see RankingGoodsDto.toModel). When there is no goods info the
    // rate becomes 0, so the struck-through line stays hidden even though a price exists.
    val regularPrice = productInfo.price ?: goodsInfo?.price
    // The paid price falls back from goods discountPrice, to goods price, to product price.
    // Example: product price 20000, goods price 15000, discountPrice null and rate 25 give regular
    // 20000 and paid 15000. That shows a struck 20000 above "25% 15,000".
    val packagePrice = goodsInfo?.discountPrice ?: goodsInfo?.price ?: productInfo.price
    // Without goods the rate is 0 and the point is null, so neither the percentage prefix nor the
    // point label appears.
    val discountPercent = goodsInfo?.discountRate ?: 0
    val pointValue = goodsInfo?.point

    // clickable precedes rankingImpression in the chain, and the RankingDetail the impression
    // callback delivers is handed to onLongClick.
    RankingGridItem(
        rank = ranking.rank,
        rankDelta = ranking.rankDelta,
        isRankNew = ranking.isRankNew,
        isAdProduct = ranking.isAdProduct,
        brandName = ranking.brand.name,
        name = productInfo.name,
        imageUrl = productInfo.image,
        price = regularPrice,
        discountPrice = packagePrice,
        discountRate = discountPercent,
        point = pointValue,
        reviewCount = productInfo.reviewCnt,
        reviewRating = productInfo.reviewRating,
        modifier = modifier
            .clickable { onClick(ranking) }
            .rankingImpression(ranking) { onLongClick(it) },
    )
}

/**
 * Value-based card shared by both grid wrappers. It draws a rank row, a square bordered image, the
 * brand, the name, an optional struck regular price, the paid price line, a point label and the
 * rating, with an AD badge layered on top when isAdProduct is set.
 */
@Composable
fun RankingGridItem(
    rank: Int,
    rankDelta: Int,
    isRankNew: Boolean,
    isAdProduct: Boolean,
    brandName: String,
    name: String,
    imageUrl: String,
    price: Int?,
    discountPrice: Int?,
    discountRate: Int?,
    point: Int?,
    reviewCount: Int,
    reviewRating: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White),
    ) {
        Column {
            // The rank view receives the negation of isAdProduct as its last argument. Its style
            // comes from RankDelta.create with the delta and new flag, as in every row in this
            // file.
            HorizontalProductRankView(Modifier, rank, RankDelta.create(rankDelta, isRankNew), !isAdProduct)

            // aspectRatio(1f) with matchHeightConstraintsFirst false derives the height from the
            // full width, keeping the image square. The same placeholder drawable serves both
            // loading and error states.
            ValraZoAsyncImage(
                model = imageUrl,
                imageSize = ImageSize.M,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .aspectRatio(1f, matchHeightConstraintsFirst = false)
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.gray9),
                        shape = RoundedCornerShape(2.dp),
                    ),
                placeholder = painterResource(id = PlaceholderImage.placeholderResId),
                error = painterResource(id = PlaceholderImage.placeholderResId),
            )

            // nonScaledSp and letterSpacingSp are both imported aliases of the same textDp
            // extension, so font sizes, line heights and letter spacing all pass through it.
            Text(
                text = brandName,
                fontSize = 13.nonScaledSp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.nonScaledSp,
                fontStyle = FontStyle.Normal,
                letterSpacing = (-0.2).letterSpacingSp,
                color = colorResource(R.color.gray3),
                modifier = Modifier.padding(top = 8.dp),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
            )

            Text(
                text = name,
                fontSize = 14.nonScaledSp,
                fontWeight = FontWeight.Normal,
                lineHeight = 18.nonScaledSp,
                fontStyle = FontStyle.Normal,
                letterSpacing = (-0.2).letterSpacingSp,
                color = colorResource(R.color.gray2),
                modifier = Modifier.padding(top = 2.dp),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
            )

            Spacer(modifier = Modifier.size(4.dp))

            // Original price, struck through, shown only when discounted
            if ((discountRate ?: 0) > 0 && price != null) {
                // NumberFormat.getIntegerInstance follows the default locale, so grouping
                // separators vary by device; for example, 20000 becomes "20,000" in English
                // locales. The unit string resource is appended after the number.
                Text(
                    text = NumberFormat.getIntegerInstance().format(price) +
                        stringResource(id = R.string.price_unit_won),
                    fontSize = 12.nonScaledSp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 17.nonScaledSp,
                    fontStyle = FontStyle.Normal,
                    letterSpacing = (-0.2).letterSpacingSp,
                    color = colorResource(R.color.gray6),
                    style = TextStyle(
                        textDecoration = TextDecoration.LineThrough,
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                    ),
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Three span styles build one annotated line: the rate in accent bold, the amount
                // in black bold, and the unit in a lighter 15 instead of 16.
                val discountRateStyle = SpanStyle(
                    color = colorResource(R.color.accent),
                    fontSize = 16.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                )
                val priceStyle = SpanStyle(
                    color = colorResource(R.color.black),
                    fontSize = 16.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                )
                val priceUnitStyle = SpanStyle(
                    color = colorResource(R.color.black),
                    fontSize = 15.nonScaledSp,
                    fontWeight = FontWeight.Normal,
                )
                // When discountPrice is null the Row stays empty and no price line is drawn.
                if (discountPrice != null) {
                    Text(
                        text = buildAnnotatedString {
                            // Only a positive rate adds the "N% " prefix. For example, rate 50 and
                            // price 7500 render "50% 7,500" followed by the unit.
                            if (discountRate != null && discountRate > 0) {
                                withStyle(discountRateStyle) {
                                    append("${discountRate}% ")
                                }
                            }
                            withStyle(priceStyle) {
                                append(NumberFormat.getIntegerInstance().format(discountPrice))
                            }
                            withStyle(priceUnitStyle) {
                                append(stringResource(id = R.string.price_unit_won))
                            }
                        },
                        fontStyle = FontStyle.Normal,
                        lineHeight = 19.nonScaledSp,
                        letterSpacing = (-0.2).letterSpacingSp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
                    )
                }
            }

            // A null or zero point shows no benefit label.
            if (point != null && point > 0) {
                BenefitLabel(BenefitType.Point, point, Modifier.padding(top = 4.dp))
            }

            Spacer(modifier = Modifier.size(6.dp))
            // The review label is always requested here, fed with the raw rating string and the
            // review count.
            ProductRatingView(
                rating = reviewRating,
                showReviewLabel = true,
                reviewCount = reviewCount,
            )
        }

        // The badge is declared after the Column, so it draws over the card. With no alignment
        // given, it sits at the Box's top-start corner.
        if (isAdProduct) {
            AdBadge()
        }
    }
}

/**
 * Stacks one of each item with sampleRanking, spaced 10dp; the 1200dp height leaves room for all
 * seven items.
 */
@Preview(heightDp = 1200)
@Composable
fun RankingItemPreview() {
    // The nested-scroll interop connection lets this LazyColumn scroll together with a View-based
    // scrolling parent.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        item { RankingRoundedListItem(ranking = sampleRanking, isSelected = false) }
        item { RankingRectangleListItem(ranking = sampleRanking, isSelected = false) }
        item { RankingGridItem(ranking = sampleRanking) }
        item { RankingShoppingGridItem(ranking = sampleRanking) }
        item { RankingBrandItem(ranking = sampleRanking) }
        item { SearchProductView() }
        item { AdBadge() }
    }
}

/**
 * Flat list row: ad entries show a Medal with isRecommended true, others a NumberUpDownRank,
 * followed by the thumbnail and ProductInfo.
 */
@Composable
fun RankingRectangleListItem(
    modifier: Modifier = Modifier,
    ranking: RankingDetail,
    isSelected: Boolean,
    onClick: () -> Unit = {},
    onSelect: (RankingDetail) -> Unit = {},
) {
    // The whole row is clickable and tracked. onClick takes no argument, while onSelect receives
    // the RankingDetail from the impression callback.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(onClick = onClick)
            .rankingImpression(ranking) { onSelect(it) },
    ) {
        // Main content row
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (ranking.isAdProduct) {
                Medal(
                    isRecommended = true,
                    rank = ranking.rank,
                    style = RankDelta.create(ranking.rankDelta, ranking.isRankNew),
                )
            } else {
                NumberUpDownRank(
                    rank = ranking.rank,
                    rankStyle = RankDelta.create(ranking.rankDelta, ranking.isRankNew),
                )
            }

            // product may be null, and its nullable image is passed on unchanged.
            Thumbnail(ranking.product?.image)
            Spacer(modifier = Modifier.width(10.dp))
            // isSelected is forwarded as isOriginalPriceHidden, so the selected row passes true
            // for it.
            ProductInfo(ranking, isOriginalPriceHidden = isSelected)
        }

        // The badge is aligned top-end over the row. It has no end padding, so it meets the right
        // edge.
        if (ranking.isAdProduct) {
            AdBadge(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(start = 8.dp, top = 8.dp, bottom = 8.dp),
            )
        }
    }
}

/**
 * Card form of the list row: it always shows a Medal, with isRecommended taken from isAdProduct,
 * inside a white rounded card with a 12dp shadow.
 */
@Composable
fun RankingRoundedListItem(
    ranking: RankingDetail,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onSelect: (RankingDetail) -> Unit = {},
) {
    val backgroundShape = RoundedCornerShape(12.dp)
    // clickable comes before shadow and background, so the click area spans the whole Box. The
    // shared backgroundShape keeps the shadow and fill outlines identical.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable { onClick() }
            .shadow(
                elevation = 12.dp,
                shape = backgroundShape,
                spotColor = colorResource(R.color.rank_shadow_color),
            )
            .background(Color.White, backgroundShape)
            .rankingImpression(ranking) { onSelect(it) },
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Medal(
                isRecommended = ranking.isAdProduct,
                rank = ranking.rank,
                style = RankDelta.create(ranking.rankDelta, ranking.isRankNew),
            )

            Thumbnail(ranking.product?.image)
            Spacer(modifier = Modifier.width(10.dp))
            ProductInfo(ranking, isOriginalPriceHidden = isSelected)
        }

        if (ranking.isAdProduct) {
            // Here the badge gets 8dp padding on all sides, unlike the rectangle row.
            AdBadge(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(8.dp),
            )
        }
    }
}

/**
 * Requires both product and goods. It shows the goods name, image and prices but the product's
 * review count and rating.
 */
@Composable
fun RankingShoppingGridItem(
    ranking: RankingDetail,
    modifier: Modifier = Modifier,
    onClick: (RankingDetail) -> Unit = {},
    onLongClick: (RankingDetail) -> Unit = {},
) {
    val productInfo = ranking.product ?: return
    // A missing goods entry returns before drawing, so this card never falls back to product
    // prices.
    val goodsInfo = ranking.goods ?: return

    // discountPrice falls back to goods price. For example, price 15000 with discountPrice null
    // and rate 0 shows only "15,000" and the unit, with no struck line.
    RankingGridItem(
        rank = ranking.rank,
        rankDelta = ranking.rankDelta,
        isRankNew = ranking.isRankNew,
        isAdProduct = ranking.isAdProduct,
        brandName = ranking.brand.name,
        name = goodsInfo.name,
        imageUrl = goodsInfo.imageUrl,
        price = goodsInfo.price,
        discountPrice = goodsInfo.discountPrice ?: goodsInfo.price,
        discountRate = goodsInfo.discountRate,
        point = goodsInfo.point,
        reviewCount = productInfo.reviewCnt,
        reviewRating = productInfo.reviewRating,
        modifier = modifier
            .clickable { onClick(ranking) }
            .rankingImpression(ranking) { onLongClick(it) },
    )
}

/**
 * Fixed 182dp white block with centered description text and a bordered button row. onClick fires
 * only from the button row, not from the whole block.
 */
@Composable
fun SearchProductView(
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(182.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(id = R.string.ranking_search_product_description),
            fontWeight = FontWeight.Normal,
            fontSize = 14.nonScaledSp,
            lineHeight = 22.nonScaledSp,
            fontStyle = FontStyle.Normal,
            color = colorResource(R.color.gray5),
        )

        Spacer(modifier = Modifier.size(16.dp))

        // The order border, clickable, padding makes the touch target include the padding, which
        // sits inside the border.
        Row(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.gray8),
                    shape = RoundedCornerShape(8.dp),
                )
                .clickable { onClick() }
                .padding(start = 20.dp, top = 13.dp, end = 24.dp, bottom = 13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.ranking_search_product),
                fontWeight = FontWeight.Normal,
                fontSize = 14.nonScaledSp,
                lineHeight = 22.nonScaledSp,
                fontStyle = FontStyle.Normal,
                color = colorResource(R.color.gray1),
            )

            Spacer(modifier = Modifier.size(6.dp))

            // contentDescription is null, so accessibility services skip the arrow and read only
            // the adjacent text.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
