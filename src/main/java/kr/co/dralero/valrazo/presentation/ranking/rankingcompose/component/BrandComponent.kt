/*
 * Renders two kinds of ranking rows: a product row and a brand title row. BrandProduct shows
 * nothing when the ranking has no product. Otherwise it lays out a thumbnail and hands the brand,
 * the product and the optional goods to BrandProductInfo. That column stacks the name, the rating
 * and the price, then a point line for commerce items. BrandTitle puts the rank badge beside a
 * clickable area holding the brand image, the styled name with its alias, and an arrow. The
 * product and brand callbacks get the whole RankingDetail, while BrandTitle's onClick takes no
 * argument.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import image.ImageSize
import app.image.coil.imageWithStateCallbacks as NetworkImage
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as rankingClick
import app.designsystem.extensions.textDp
import ui.placeholder.PlaceholderImage
import designsystem.productlist.HdsProductListItem as PointInfoStyle
import designsystem.productlist.pointInfoInColumn
import app.product4.RankingDetail
import ranking.widget.RankDelta

@Composable
fun BrandProduct(
    ranking: RankingDetail,
    onBrandClick: (RankingDetail) -> Unit = {},
    onProductClick: (RankingDetail) -> Unit = {}
) {
    val productInfo = ranking.product
    // With a null product the whole row is skipped, so neither onProductClick nor onBrandClick can
    // fire for that ranking.
    if (productInfo != null) {
        // Two modifiers on the same row take input: rankingClick, which forwards to
        // onProductClick, and clickable, which calls onBrandClick. rankingClick comes first in the
        // chain, so it wraps clickable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(vertical = 16.dp)
                .rankingClick(ranking) { onProductClick(it) }
                .clickable { onBrandClick(ranking) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Thumbnail(imageUrl = productInfo.image)

            Spacer(modifier = Modifier.size(10.dp))

            BrandProductInfo(ranking.brand, productInfo, ranking.goods)
        }
    }
}

// 브랜드명·제품명, 별점, 가격 정보
@Composable
fun BrandProductInfo(brandInfo: RankingDetail.RankingBrand, productInfo: RankingDetail.RankingProduct, goodsInfo: RankingDetail.RankingGoods?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductName(brandInfo.name, productInfo.name)

        Spacer(modifier = Modifier.size(4.dp))

        ProductRatingView(rating = productInfo.reviewRating, reviewCount = productInfo.reviewCnt)

        Spacer(modifier = Modifier.size(6.dp))

        // Price and capacity come from goods when it is present and fall back to the product. For
        // example, with goods null the discount rate is null, the price is productInfo.price and
        // the capacity is productInfo.packageInfo.
        ProductPriceView(discountRate = goodsInfo?.discountRate, price = goodsInfo?.price ?: productInfo.price, capacity = goodsInfo?.capacity ?: productInfo.packageInfo, isSoldOut = productInfo.isCommerce, false)

        // The point line needs three things: a commerce product, non-null goods, and a point above
        // zero. A point of 0 draws nothing and adds no extra top padding.
        if (productInfo.isCommerce) {
            goodsInfo?.let { goods ->
                if (goods.point > 0) {
                    PointInfoStyle.Defaults.pointInfoInColumn(
                        goods.point,
                        Modifier.padding(top = 2.dp)
                    )
                }
            }
        }
    }
}

// 랭킹 화면의 브랜드 순위 타이틀
@Composable
fun BrandTitle(
    number: Int,
    rankStyle: RankDelta,
    onClick: () -> Unit,
    imageUrl: String,
    brandName: String,
    alias: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The rank badge sits outside the clickable inner row, so tapping the number does not call
        // onClick.
        BrandNumberUpDownRank(number, rankStyle)

        // weight(1f) gives this clickable row all the width left after the badge.
        Row(modifier = Modifier
            .weight(1f)
            .padding(start = 8.dp)
            .clickable { onClick() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            // One painter serves as both placeholder and error image, so a failed load looks the
            // same as one still loading.
            val placeholder = painterResource(PlaceholderImage.placeholderResId)
            NetworkImage(
                imageUrl,
                null,
                ImageSize.S,
                modifier = Modifier
                    .size(40.dp),
                placeholder = placeholder,
                error = placeholder
            )
            // The bold 15-size black brand name is followed by a plain space and then the alias in
            // 13-size gray inside parentheses. For example, brandName "A" and alias "B" give "A
            // (B)".
            val brandAnnotation = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.black),
                        fontSize = 15.textDp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(brandName)
                }
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = colorResource(R.color.gray4),
                        fontSize = 13.textDp,
                        fontWeight = FontWeight.Normal
                    )
                ) {
                    append("(${alias})")
                }
            }
            // The span styles override this Text's color, size and weight inside their ranges, so
            // those arguments only affect the unstyled space between them. weight(1f) pushes the
            // arrow to the row's end.
            Text(
                text = brandAnnotation,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                color = colorResource(R.color.black),
                fontSize = 15.textDp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                letterSpacing = (-0.5).textDp,
                style = TextStyle(platformStyle = PlatformTextStyle(true))
            )
            // The padding is applied after the fixed size, so it eats into the 26dp width. That
            // leaves the icon 18dp wide by 18dp high.
            Image(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 26.dp, height = 18.dp)
                    .padding(start = 8.dp)
            )
        }
    }
}
