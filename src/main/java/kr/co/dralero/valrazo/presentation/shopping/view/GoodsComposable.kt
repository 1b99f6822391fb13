/*
 * Draws a sale goods item as a square product photo, with an optional promotion stamp on top, plus
 * two styles of badge labels. GoodsImage stacks the cropped product image and then the stamp in
 * one Box, so the stamp paints above the photo. PrimaryBadges and SecondaryBadges lay out a list
 * in a wrapping FlowRow with 4dp gaps and hand each entry to its single-badge composable, which
 * maps it to a ComponentLabel with a fixed shape and color.
 */
package kr.co.dralero.valrazo.presentation.shopping.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.image.coil.imageWithStateCallbacks as ValraZoAsyncImage
import app.shopping.model.SaleGoods
import app.shopping.model.SaleGoodsBadge
import com.google.accompanist.flowlayout.FlowRow
import image.ImageSize
import kr.co.dralero.valrazo.presentation.shopping.model.PromotionStamp
import kr.co.dralero.valrazo.presentation.view.compose.BadgeColor
import kr.co.dralero.valrazo.presentation.view.compose.BadgeShape
import kr.co.dralero.valrazo.presentation.view.compose.BadgeSize
import kr.co.dralero.valrazo.presentation.view.compose.ComponentLabel
import ui.placeholder.PlaceholderImage

//region 사진
@Composable
fun GoodsImage(goods: SaleGoods, modifier: Modifier = Modifier) {
    // The 1:1 aspect ratio makes the box square, so the cropped photo and the stamp's size and
    // offset fractions all refer to the same side length.
    Box(modifier.aspectRatio(1f)) {
        // One painter serves as both the loading placeholder and the error image.
        val placeholder = painterResource(PlaceholderImage.placeholderResId)
        ValraZoAsyncImage(
            model = goods.imageUrl,
            contentDescription = "",
            imageSize = ImageSize.S,
            modifier = Modifier.fillMaxSize(),
            placeholder = placeholder,
            error = placeholder,
            contentScale = ContentScale.Crop
        )
        // The stamp is drawn only when it is non-null, and it comes after the photo, so it appears
        // on top.
        goods.stamp?.also { stamp: PromotionStamp ->
            ValraZoAsyncImage(
                model = stamp.imageUrl,
                contentDescription = "",
                imageSize = ImageSize.S,
                modifier = Modifier
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // The stamp reports its measured size but is shifted by fractions of the
                        // box's max constraints; for a 300px box it is 96px wide (0.32 × 300) and
                        // placed at x = 18, y = 21.
                        layout(placeable.width, placeable.height) {
                            // Offset the stamp slightly from the top-start corner of the image
                            placeable.place(
                                (constraints.maxWidth * 0.06).toInt(),
                                (constraints.maxHeight * 0.07).toInt()
                            )
                        }
                    }
                    .fillMaxSize(0.32f)
            )
        }
    }
}

/**
 * This preview has an empty body, so it renders nothing.
 */
@Preview(showBackground = true)
@Composable
fun GoodsImagePreview() {
}
//endregion

//region 뱃지
@Composable
fun PrimaryBadge(
    badge: SaleGoodsBadge,
    modifier: Modifier = Modifier,
    badgeSize: BadgeSize = BadgeSize.Medium
) {
    ComponentLabel(
        text = badge.getDisplayText(),
        modifier = modifier.wrapContentSize(),
        shape = BadgeShape.Rounded,
        size = badgeSize,
        color = BadgeColor.Accent
    )
}

@Composable
fun PrimaryBadges(
    badges: List<SaleGoodsBadge>,
    modifier: Modifier = Modifier,
    badgeSize: BadgeSize = BadgeSize.Medium
) {
    FlowRow(modifier, mainAxisSpacing = 4.dp, crossAxisSpacing = 4.dp) {
        // Badges appear in list order, each receives the shared badgeSize, and an empty list
        // yields an empty row.
        badges.forEach { PrimaryBadge(it, badgeSize = badgeSize) }
    }
}

@Preview
@Composable
fun PrimaryBadgesPreview() {
    PrimaryBadges(listOf(SaleGoodsBadge.GIFT, SaleGoodsBadge.ONE_PLUS_ONE))
}

@Composable
fun SecondaryBadge(
    badge: SaleGoodsBadge,
    modifier: Modifier = Modifier
) {
    // Only LOWEST_PRICE gets the accent color; every other badge uses tertiary, and no size is
    // passed, so ComponentLabel's default applies.
    val color = if (badge == SaleGoodsBadge.LOWEST_PRICE) BadgeColor.Accent else BadgeColor.Tertiary
    ComponentLabel(
        text = badge.getDisplayText(),
        modifier = modifier.wrapContentSize(),
        shape = BadgeShape.Squared,
        color = color
    )
}

@Composable
fun SecondaryBadges(
    badges: List<SaleGoodsBadge>,
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier,
        mainAxisSpacing = 4.dp,
        crossAxisSpacing = 4.dp
    ) {
        badges.forEach { SecondaryBadge(it) }
    }
}

@Preview
@Composable
fun SecondaryBadgesPreview() {
    SecondaryBadges(listOf(SaleGoodsBadge.LOWEST_PRICE, SaleGoodsBadge.COUPON))
}
//endregion
