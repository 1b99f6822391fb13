/*
 * Renders one recommended-product row: a 142dp square image on the left with optional badge chips
 * and a sold-out wash stacked over it, and a weighted text column on the right with title,
 * subtitle, prices, points and tags. MDPickItem reads the product from mdPick.pointGoods.goods and
 * shows or hides each section from the flags isSample, hasDiscount, isSoldOut, the badge lists and
 * the point value. BadgeChip draws every badge, and the private SaleGoodsBadge.getColor extension
 * picks each chip's background. The two previews build full SaleGoods and MDPick values so that
 * both the normal and the sold-out layouts can be inspected.
 */
package kr.co.dralero.valrazo.presentation.home.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.goods.entity.GoodsType
import app.image.coil.imageWithStateCallbacks as RemoteImage
import image.ImageSize
import kr.co.dralero.valrazo.presentation.R
import app.shopping.model.MDPick
import app.shopping.model.SaleGoods
import app.shopping.model.SaleGoodsBadge
import app.ui.theme.ThemeColors.SurfaceColors.accent as Accent
import app.ui.theme.ThemeColors.SurfaceColors.accent as Highlight
import app.ui.theme.ThemeColors.DarkColors.border as Outline
import theme.PointIconColor as PointIcon
import palette.PointText
import palette.TextPrice
import app.ui.theme.ThemeColors.textPrimary as TextPrimary
import app.ui.theme.ThemeColors.SurfaceColors.secondary as TextSecondary
import app.ui.theme.ThemeColors.SurfaceColors.tertiary as TextTertiary
import app.ui.theme.ThemeColors.white as White
import app.draridex.DrariDexGoods
import app.typography.Typography
import app.typography.toTextStyle

/**
 * MD's Pick Item 컴포넌트
 * 
 * 구성:
 * 1. 상품 이미지 (뱃지, 품절 오버레이)
 * 2. MD 추천 키워드 (타이틀)
 * 3. MD 추천 문구 (서브타이틀)
 * 4. 정가 (할인 시 취소선)
 * 5. 샘플 체험 또는 할인률 + 판매 가격
 * 6. 포인트 적립 정보 - 포인트 아이콘
 * 7. 상품 태그 목록 (최대 3개)
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MDPickItem(
    mdPick: MDPick,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The product is unwrapped once here, but the point amount is read separately from
    // mdPick.pointGoods.point further down.
    val goods = mdPick.pointGoods.goods
    
    // Modifier order matters: clickable comes before padding, so the touch and ripple area
    // includes the 12dp vertical padding, while the caller's modifier is applied outermost.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(White)
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp)
    ) {
        // 1. 상품 이미지
        Box(
            modifier = Modifier
                .size(142.dp)
        ) {
            // The image uses the same 142dp as its Box, and clip and border share one 2dp corner
            // shape so the outline follows the rounded corners; Crop fills the square and trims
            // images that are not square.
            RemoteImage(
                goods.imageUrl,
                goods.goodsName,
                ImageSize.M,
                modifier = Modifier
                    .size(142.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .border(
                        width = 1.dp,
                        color = Outline,
                        shape = RoundedCornerShape(2.dp)
                    ),
                contentScale = ContentScale.Crop
            )
            
            // 이미지 좌측 하단 뱃지
            if (!goods.isSample && goods.primaryBadges.isNotEmpty()) {
                // Box draws its children in order, so these badges sit on top of the image and
                // under the sold-out wash; FlowRow wraps the chips onto another line instead of
                // overflowing 142dp.
                FlowRow(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(10.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Every primary badge is drawn, with no cap as there is on the secondary tags,
                    // and each uses the highlighted padding.
                    goods.primaryBadges.forEach { badge ->
                        BadgeChip(badge = badge, isHighlighted = true)
                    }
                }
            }
            
            // 품절 오버레이
            if (goods.isSoldOut) {
                // matchParentSize makes the wash exactly the Box's 142dp without taking part in
                // measuring it; white at alpha 0.6 dims both the image and any badges below.
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(White.copy(alpha = 0.6f)),
                    contentAlignment = Alignment.Center
                ) {
                    // An opaque white chip behind the label keeps it readable over the translucent
                    // wash.
                    Text(
                        text = stringResource(id = R.string.soldout),
                        modifier = Modifier
                            .background(White, RoundedCornerShape(2.dp))
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        fontWeight = FontWeight.Bold,
                        style = Typography.regular12.toTextStyle(TextPrimary)
                    )
                }
            }
        }
        
        Spacer(modifier = Modifier.width(12.dp))
        
        // weight(1f) gives the column whatever width remains after the 142dp image and 12dp gap,
        // so long titles ellipsize at two lines rather than widening the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 20.dp)
        ) {
            // 2-3. MD 키워드 + 추천 문구
            Text(
                text = mdPick.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = Typography.bold13.toTextStyle(TextPrimary)
            )
            // A blank subtitle, whether empty or whitespace only, skips both its spacer and its
            // text, so no 6dp gap is left behind.
            if (mdPick.subTitle.isNotBlank()) {
                Spacer(modifier = Modifier.height(6.dp))
                Text(
                    text = mdPick.subTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = Typography.regular12.toTextStyle(TextSecondary)
                )
            }
            
            Spacer(modifier = Modifier.height(8.dp))
            
            // 4. 정가 (취소선)
            if (goods.hasDiscount) {
                // Only the price number sits inside the LineThrough span; the currency suffix is
                // appended after the span closes, so it is not struck through.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                            append(goods.originalPriceText)
                        }
                        append("원")
                    },
                    style = Typography.regular12.toTextStyle(TextTertiary)
                )
                // This 3dp gap exists only when the original price line is shown, so undiscounted
                // items put the sale price directly under the 8dp spacer.
                Spacer(modifier = Modifier.height(3.dp))
            }
            
            // 5. 샘플 체험 또는 할인률 + 판매 가격
            Row(
                verticalAlignment = Alignment.Bottom
            ) {
                // For a sample item the experience label takes the place of the discount rate, and
                // the sale price after it is still shown.
                if (goods.isSample) {
                    Text(
                        text = stringResource(id = R.string.sample_goods_experience),
                        modifier = Modifier.padding(end = 6.dp),
                        fontWeight = FontWeight.Bold,
                        style = Typography.regular15.toTextStyle(Accent)
                    )
                }
                // The rate is shown only for discounted, non-sample items; a sample item never
                // shows a rate, even when hasDiscount is true.
                if (!goods.isSample && goods.hasDiscount) {
                    Text(
                        text = goods.discountRateText,
                        fontWeight = FontWeight.Bold,
                        style = Typography.regular15.toTextStyle(Highlight)
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                }
                // The sale price is always drawn, discounted or not; Alignment.Bottom lines up the
                // bottom edges of this 15-size number and the 13-size unit text after it.
                Text(
                    text = goods.discountPriceText,
                    fontWeight = FontWeight.Bold,
                    style = Typography.regular15.toTextStyle(TextPrice)
                )
                Text(
                    text = "원",
                    style = Typography.bold13.toTextStyle(TextPrice)
                )
            }
            
            // 6. 포인트 적립 정보
            if (!goods.isSample && mdPick.pointGoods.point > 0) {
                // The point row needs a non-sample item and a point above zero, so zero or
                // negative values hide it.
                Spacer(modifier = Modifier.height(2.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // contentDescription is null, so accessibility services announce only the
                    // point text next to the icon.
                    Image(
                        painter = painterResource(id = R.drawable.point_fill),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(PointIcon)
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The point amount is passed as the format argument of the string resource;
                    // with the first preview's point of 500, that value is what fills the text.
                    Text(
                        text = stringResource(id = R.string.maximum_point_info, mdPick.pointGoods.point),
                        style = Typography.regular12.toTextStyle(PointText)
                    )
                }
            }
            
            // 7. 상품 태그 (최대 3개)
            if (!goods.isSample && goods.secondaryBadges.isNotEmpty()) {
                Spacer(modifier = Modifier.height(10.dp))
                // Secondary tags wrap onto new lines, with 2dp spacing both between chips and
                // between rows.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // take(3) shows at most the first three tags in list order; a shorter list,
                    // such as the previews' single tag, is shown in full.
                    goods.secondaryBadges.take(3).forEach { tag ->
                        BadgeChip(badge = tag, isHighlighted = false)
                    }
                }
            }
        }
    }
}

/**
 * Preview
 */
@Preview(showBackground = true)
@Composable
private fun MDPickItemPreview() {
    // The preview's discountPrice of 12600 against its originalPrice of 18000 is 70 percent of the
    // price, which matches its discountRate of 30, so it exercises the struck-through original
    // price.
    val sampleGoods = SaleGoods(
        goodsId = 1,
        goodsName = "예시브랜드 수분 토너",
        imageUrl = "https://images.example/goods/sample.jpg",
        discountRate = 30,
        discountPrice = 12600,
        originalPrice = 18000,
        brandName = "예시브랜드",
        primaryBadges = listOf(SaleGoodsBadge.LOWEST_PRICE),
        secondaryBadges = listOf(SaleGoodsBadge.LOWEST_PRICE),
        badges = listOf(SaleGoodsBadge.FREE_DELIVERY),
        stamp = null,
        isSoldOut = false,
        reviewCount = 1234,
        reviewAvg = 4.5f,
        type = GoodsType.NORMAL,
        orderableGoodsStat = null
    )
    
    // point 500 makes the point row visible in this preview.
    val sampleMDPick = MDPick(
        pickId = 1,
        title = "건조한 피부를 위한 수분 토너",
        subTitle = "예시브랜드 수분 토너 200ml",
        pointGoods = DrariDexGoods(
            goods = sampleGoods,
            point = 500
        )
    )
    
    // The click handler is a no-op because the preview only checks layout.
    MDPickItem(
        mdPick = sampleMDPick,
        onClick = {}
    )
}

/**
 * Same goods marked sold out. point 0 here also hides the point row.
 */
@Preview(showBackground = true)
@Composable
private fun MDPickItemSoldOutPreview() {
    // The values match the first preview except for id, name and isSoldOut = true, which turns on
    // the white wash and sold-out label over the image.
    val soldOutGoods = SaleGoods(
        goodsId = 2,
        goodsName = "품절된 상품",
        imageUrl = "https://images.example/goods/sample.jpg",
        discountRate = 30,
        discountPrice = 12600,
        originalPrice = 18000,
        brandName = "예시브랜드",
        primaryBadges = listOf(SaleGoodsBadge.LOWEST_PRICE),
        secondaryBadges = listOf(SaleGoodsBadge.LOWEST_PRICE),
        badges = listOf(SaleGoodsBadge.FREE_DELIVERY),
        stamp = null, isSoldOut = true,
        reviewCount = 1234,
        reviewAvg = 4.5f,
        type = GoodsType.NORMAL,
        orderableGoodsStat = null
    )
    
    val soldOutMDPick = MDPick(
        pickId = 2,
        title = "품절된 인기 상품",
        subTitle = "품절 테스트용 상품",
        pointGoods = DrariDexGoods(
            goods = soldOutGoods,
            point = 0
        )
    )
    
    // The badges still render in this preview, but they sit under the sold-out wash because that
    // overlay is drawn last in the image Box.
    MDPickItem(
        mdPick = soldOutMDPick,
        onClick = {}
    )
}

/**
 * Draws one badge as bold size-10 white text on a 2dp rounded background from getColor, with
 * display text from badge.getDisplayText(); callers pass isHighlighted = true for the image badges
 * and false for the tags.
 */
@Composable
private fun BadgeChip(
    badge: SaleGoodsBadge,
    isHighlighted: Boolean,
    modifier: Modifier = Modifier
) {
    val style = if(isHighlighted) {
        Typography.regular10.toTextStyle(White)
    } else {
        Typography.regular10.toTextStyle(White)
    }
    Text(
        text = badge.getDisplayText(),
        modifier = modifier
            .background(
                color = badge.getColor(),
                shape = RoundedCornerShape(2.dp)
            )
            .padding(horizontal = (if (isHighlighted) 4 else 3).dp, vertical = 2.dp),
        fontWeight = FontWeight.Bold,
        style = style

    )
}

/**
 * Maps each badge to its chip background: the two price badges take Highlight, the 1+1 and gift
 * badges take Accent, and any other value, such as FREE_DELIVERY in the previews, falls to
 * TextSecondary through the else branch.
 */
private fun SaleGoodsBadge.getColor(): Color {
    return when (this) {
        SaleGoodsBadge.LOWEST_PRICE -> Highlight
        SaleGoodsBadge.LIMITIED_PRICE -> Highlight
        SaleGoodsBadge.ONE_PLUS_ONE -> Accent        // 1+1
        SaleGoodsBadge.GIFT -> Accent                 // 증정
        else -> TextSecondary
    }
}
