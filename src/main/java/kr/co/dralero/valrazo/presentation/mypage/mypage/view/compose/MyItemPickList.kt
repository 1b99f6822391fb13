/*
 * Builds a Compose section that lists the user's picked products, with each product shown as a
 * card holding the product row and a star rating row. MyItemPickList is the only internal entry
 * point. It works out an average rating, draws the header, then shows either one full-width card
 * or a horizontal carousel, and ends with a row that opens the compatibility result. Each click
 * and impression callback is passed down the chain with the product and its list index. Single
 * cards always report index 0, and carousel cards report their forEachIndexed position.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.compose

import android.icu.text.DecimalFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import designsystem.button.HDSTextButton as textButton
import button.CompactButtonConfig
import divider.Divider as HdsDivider
import app.enums.ViewEnums as HdsDividerStyle
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.model5.MyProductEntity
import app.ui.theme.ThemeColors.background as ColorBackground
import app.ui.theme.MaterialColors.scoreIcon as ColorRatingStar
import app.ui.theme.ThemeColors.gray as ColorRatingStarEmpty
import app.ui.theme.ThemeColors.surface as ColorSurface
import app.ui.theme.ThemeColors as HdsColor
import designsystem.productlist.BrandProductName
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.ThumbnailImage
import foundation.shadow.hdsShadow
import foundation.shadow.style.HdsShadowStyle
import app.typography.Typography as HdsTypography
import app.typography.textStyleOf as hdsTextStyle

/**
 * Draws a tappable row with a leading image, label text that takes the remaining width through
 * weight(1f), and a trailing arrow icon. clickable comes before padding, so the padded area also
 * responds to taps.
 */
@Composable
private fun CompatibilityResultEntry(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In Compose's ARGB long format this is white with alpha byte B2 (178 of 255, about 70%
    // opacity), so the gradient behind it shows through.
    Row(
        modifier = modifier
            .clickable { onClick() }
            .background(Color(0xB2FFFFFF), RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.icon_graph_c_3d),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Text(
            text = stringResource(R.string.show_compatibility_result),
            modifier = Modifier.weight(1f),
            style = hdsTextStyle(HdsTypography.body, HdsColor.Text.secondary),
        )
        Icon(
            imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.ArrowRight.iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = HdsColor.Text.secondary,
        )
    }
}

/**
 * Draws one product card: a product row, a thin divider, then the review row. It wraps the
 * item-typed callbacks into no-argument lambdas for the children, so each child reports the same
 * item.
 */
@Composable
private fun MyItemPick(
    item: MyProductEntity,
    onClick: (MyProductEntity) -> Unit,
    onImpression: (MyProductEntity) -> Unit,
    onClickReview: (MyProductEntity) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The shadow is applied before the rounded background, so it is drawn around the 16dp card
    // shape. trackImpression is given the item and a callback that forwards it to onImpression.
    Column(
        modifier = modifier
            .hdsShadow(HdsShadowStyle.CARD, 16.dp)
            .background(ColorSurface, RoundedCornerShape(16.dp))
            .trackImpression(item) { onImpression(item) },
    ) {
        MyItemPickProduct(
            item = item,
            onClick = { onClick(item) }
        )
        HdsDivider(
            HdsDividerStyle.Thickness.THIN,
            HdsDividerStyle.Orientation.HORIZONTAL,
        )
        MyItemPickReview(
            rating = item.reviewRating,
            onClick = {
                onClickReview(item)
            }
        )
    }
}

/**
 * Draws the products side by side in a scrollable row, fixing each card at 240dp. Every callback
 * is widened with the item's position from forEachIndexed, so callers receive (item, index).
 */
@Composable
private fun MyItemPickCarousel(
    myProducts: List<MyProductEntity>,
    onClick: (MyProductEntity, Int) -> Unit,
    onImpression: (MyProductEntity, Int) -> Unit,
    onClickReview: (MyProductEntity, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // This spacer and the 12dp spacing give the first card a start inset of 8 + 12 = 20dp.
        // That matches the 20dp horizontal padding used for the header and the single-card layout.
        // The closing spacer does the same at the end.
        Spacer(modifier = Modifier.size(8.dp))
        myProducts.forEachIndexed { index, item ->
            MyItemPick(
                item = item,
                onClick = { onClick(it, index) },
                onImpression = { onImpression(it, index) },
                onClickReview = { onClickReview(it, index) },
                modifier = Modifier.width(240.dp),
            )
        }
        Spacer(modifier = Modifier.size(8.dp))
    }
}

/**
 * Draws a title, the formatted average rating filling the middle through weight(1f), and a compact
 * primary button that calls onClick.
 */
@Composable
private fun MyItemPickHeader(
    averageRating: Double,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.my_item_pick),
            style = hdsTextStyle(HdsTypography.title, HdsColor.Text.primary),
        )
        // "#.##" shows at most two fraction digits and drops trailing zeros: 4.333… becomes
        // "4.33", 4.0 becomes "4". remember keeps a single formatter across recompositions.
        val format = remember { DecimalFormat("#.##") }
        Text(
            text = stringResource(R.string.average_rating, format.format(averageRating)),
            modifier = Modifier.weight(1f),
            style = hdsTextStyle(HdsTypography.body, HdsColor.Text.secondary),
        )
        textButton(
            stringResource(R.string.change_item),
            CompactButtonConfig.CompactButtonVariant.Primary,
            CompactButtonConfig.CompactButtonSize.M,
            CompactButtonConfig.CompactButtonState.Enabled,
            onClick = onClick,
        )
    }
}

/**
 * Lays out the whole section over a vertical gradient from surface to background color. The caller
 * supplies every action, and product-level callbacks carry the product's index.
 */
@Composable
internal fun MyItemPickList(
    myProducts: List<MyProductEntity>,
    onClickChangeItem: () -> Unit,
    onClickProduct: (MyProductEntity, Int) -> Unit,
    onImpressionProduct: (MyProductEntity, Int) -> Unit,
    onClickReview: (MyProductEntity, Int) -> Unit,
    onClickCompatibilityResult: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(Brush.verticalGradient(0.0f to ColorSurface, 1.0f to ColorBackground))
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Keyed on myProducts, so the average is recomputed only when the list changes. Null
        // ratings are skipped: ratings 4, null and 5 average to 4.5. An empty list, or one with no
        // ratings at all, gives 0.0 instead of the NaN that average() returns for no elements.
        val averageRating = remember(myProducts) {
            val ratings = myProducts.mapNotNull { it.reviewRating }
            if (ratings.isEmpty()) 0.0 else ratings.average()
        }
        MyItemPickHeader(
            averageRating = averageRating,
            onClick = onClickChangeItem,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
        // Only a list of exactly one product gets the full-width card, with index 0 passed
        // explicitly. Any other size, including an empty list, goes to the carousel. An empty
        // carousel draws only its two spacers.
        if (myProducts.size == 1) {
            MyItemPick(
                item = myProducts.first(),
                onClick = { onClickProduct(it, 0) },
                onImpression = { onImpressionProduct(it, 0) },
                onClickReview = { onClickReview(it, 0) },
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
            )
        } else {
            MyItemPickCarousel(
                myProducts = myProducts,
                onClick = onClickProduct,
                onImpression = onImpressionProduct,
                onClickReview = onClickReview,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Always shown under the products, whatever the list size.
        CompatibilityResultEntry(
            onClick = onClickCompatibilityResult,
            modifier = Modifier.padding(horizontal = 20.dp),
        )
    }
}

/**
 * Renders both branches: a one-item list, which gives the full-width card, and a two-item list,
 * which gives the carousel.
 */
@Preview
@Composable
private fun MyItemPickListPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        MyItemPickList(
            myProducts = listOf(MyProductEntity(0, "", "엑토인 크림", "", 0, "휘")),
            onClickChangeItem = {},
            onClickProduct = { _, _ -> },
            onImpressionProduct = { _, _ -> },
            onClickReview = { _, _ -> },
            onClickCompatibilityResult = {},
            modifier = Modifier,
        )
        MyItemPickList(
            myProducts = listOf(
                MyProductEntity(0, "", "선뮤즈 모이스처 선크림", "", 0, "비플레인"),
                MyProductEntity(1, "", "엑토인 크림", "", 0, "휘"),
            ),
            onClickChangeItem = {},
            onClickProduct = { _, _ -> },
            onImpressionProduct = { _, _ -> },
            onClickReview = { _, _ -> },
            onClickCompatibilityResult = {},
            modifier = Modifier,
        )
    }
}

/**
 * Draws a clickable row with a 55dp outlined thumbnail from item.imageUrl, followed by the brand
 * and product names.
 */
@Composable
private fun MyItemPickProduct(
    item: MyProductEntity,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clickable { onClick() }
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HdsProductListItem.ThumbnailImage(
            item.imageUrl,
            HdsProductListItem.ItemType.PRODUCT,
            HdsProductListItem.ImageSizeOption.NoSize,
            Modifier.size(55.dp),
            HdsProductListItem.OutlineStyle.OUTLINE,
        )
        HdsProductListItem.BrandProductName(brandName = item.brandName, productName = item.productName)
    }
}

/**
 * Draws a clickable row whose text depends on whether a rating exists, with the star row at the
 * end.
 */
@Composable
private fun MyItemPickReview(
    rating: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a rating the user is asked to review, otherwise the review is shown as done
        val text = if (rating == null) {
            stringResource(R.string.pigment_review_rating_title)
        } else {
            stringResource(R.string.review_write_complete)
        }
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = hdsTextStyle(HdsTypography.label, HdsColor.Text.tertiary),
        )
        // The same nullable rating is passed on, so a missing rating shows five empty stars.
        ReviewRating(rating = rating)
    }
}

@Composable
private fun ReviewRating(
    rating: Int?,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // Five stars, filled up to the rating
        for (index in 0 until 5) {
            // A star is filled when its zero-based index is below the rating. Rating 3 fills
            // indexes 0 to 2, ratings of 5 or more fill all five, and null, zero or negative
            // values fill none.
            val isFilled = rating != null && index < rating
            Icon(
                imageVector = ImageVector.vectorResource(HDSIcon.GeneralIcon.Score.iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = if (isFilled) ColorRatingStar else ColorRatingStarEmpty,
            )
        }
    }
}
