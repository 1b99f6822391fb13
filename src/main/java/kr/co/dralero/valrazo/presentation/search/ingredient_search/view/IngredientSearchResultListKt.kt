/*
 * Renders one ingredient-search result as a product row, plus the empty state shown when a search
 * has no results. The row stacks an optional similarity gauge, a badge for discontinued products,
 * the name and rating, a price block, colour-coded ingredient chips and an add-to-compare button
 * beside a thumbnail. Each block is drawn only when the matching SearchResultProduct fields are
 * present. The two price branches share one FlowRow. Clicks, impressions and compare requests are
 * handed back to the caller through lambdas; the row keeps no state of its own.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import ingredient.CompareProduct
import app.ingredient2.SearchResultProduct
import app.typography.Typography
import app.typography.toTextStyle
import app.ui.theme.ThemeColors.SurfaceColors

import designsystem.badge.BadgeTypographies
import designsystem.badge.HDSBadge
import designsystem.badge.HDSBadgeSizes
import designsystem.badge.HdsBadgeColors
import designsystem.badge.BadgeEnums.BadgeColor
import designsystem.badge.BadgeEnums.BadgeShape
import designsystem.badge.BadgeEnums.BadgeSize

import emptystate.EmptyState
import emptystate.EmptyStateAlignment

import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon

import designsystem.productlist.BrandProductName
import productlist.CapacityText
import designsystem.productlist.HdsProductListItem
import productlist.NoDiscountPriceInfo
import productlist.PointText
import designsystem.productlist.Price
import productlist.PriceColumn
import designsystem.productlist.PriceInfo
import productlist.PriceText
import designsystem.productlist.Rate
import designsystem.productlist.ThumbnailImage
import designsystem.spacing.RowSpacing as HdsSpacer
import designsystem.spacing.Spacing

import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.rankingClickModifier

/**
 * A single-line badge whose text ends in an ellipsis when it is too wide. It reuses the
 * design-system badge sizes, colours and typography but draws its own Box, so long ingredient
 * names shrink instead of growing the badge.
 */
@Composable
private fun EllipsisChip(
    size: BadgeSize,
    color: BadgeColor,
    modifier: Modifier = Modifier,
    text: String = ""
) {
    // The shape is fixed to RECTANGLE, so callers can pick only size and colour. Colours,
    // typography and horizontal padding are all looked up for this shape.
    val shape = BadgeShape.RECTANGLE
    val badgeSizes = HDSBadgeSizes()
    val typographies = BadgeTypographies()
    val colors = HdsBadgeColors.colorsFor(shape)

    val typography = typographies.typographyFor(shape, size)

    // The height comes from the badge size while the width wraps the text. The corner radius is a
    // fixed 4dp rather than taken from the shape tables.
    Box(modifier = modifier
        .wrapContentSize()
        .wrapContentWidth()
        .height(badgeSizes.dpForSize(size))
        .background(
            color = colors.getContainerColor(color),
            shape = RoundedCornerShape(4.dp)
        )
        .padding(horizontal = badgeSizes.paddingFor(shape, size), vertical = 0.dp),
        contentAlignment = Alignment.Center,
    ) {
        // If no typography exists for this shape and size, the coloured box is still drawn at full
        // height, but it stays empty.
        typography?.let {
            Text(
                text = text,
                modifier = Modifier.wrapContentSize(),
                style = it.toTextStyle(
                    colors.getTextColor(color),
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Preview of the empty-result state with no parameters.
 */
@Preview
@Composable
fun IngredientSearchResultEmptyListPreview() {
    IngredientSearchResultEmptyList()
}

/**
 * Centres the design-system EmptyState at the top of the full width. Retry is a no-op lambda, so
 * nothing happens when it is tapped.
 */
@Composable
fun IngredientSearchResultEmptyList() {
    EmptyState(
        title = stringResource(id = R.string.empty_search_result),
        description = stringResource(id = R.string.change_filter_or_query),
        icon = HDSIcon.GeneralIcon.InfoLine,
        alignment = EmptyStateAlignment.Top,
        onRetry = {},
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    )
}

/**
 * Draws one preview for each product that IngredientSearchItemsSource supplies, with every
 * callback left empty.
 */
@Preview
@Composable
fun IngredientSearchResultProductPreview(
    @PreviewParameter(IngredientSearchItemsSource::class) product: SearchResultProduct,
) {
    IngredientSearchResultProduct(
        isLast = false,
        product = product,
        onClick = {},
        onImpression = {},
        onAddCompareClick = {}
    )
}

/**
 * Builds one result row. isLast only removes the bottom padding, so the final row sits flush with
 * whatever follows. FlowRow requires the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IngredientSearchResultProduct(
    isLast: Boolean,
    product: SearchResultProduct,
    onClick: () -> Unit,
    onImpression: () -> Unit,
    onAddCompareClick: (CompareProduct) -> Unit,
) {
    // The ranking modifier comes before clickable, and padding comes after it. This makes the
    // padded margin part of the tap target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .rankingClickModifier(item = product, onImpression = { onImpression() })
            .clickable(onClick = { onClick() })
            .padding(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = if (!isLast) 20.dp else 0.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ThumbnailImage(
            imageUrl = product.imageUrl,
            itemType = HdsProductListItem.ItemType.PRODUCT,
            variants = HdsProductListItem,
            sizedOption = HdsProductListItem.ImageSizeOption.SizedOption.Medium,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // A null or non-positive similarity hides both the gauge row and the spacer below it.
            // As a worked example, with integer division 37 gives (37 + 9) / 10 = 4 filled
            // segments, 40 gives 4 and 1 gives 1.
            product.similarity?.let { similarityValue ->
                if (similarityValue > 0) {
                    Row(
                        modifier = Modifier.wrapContentSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Ten segments, one per started step of ten
                        GageBar(10, (similarityValue + 9) / 10, Modifier, 2)
                        val similarity = stringResource(id = R.string.similarity)
                        Text(
                            text = similarity,
                            style = Typography.regular12.toTextStyle(SurfaceColors.textColor),
                            modifier = Modifier.padding(start = 4.dp)
                        )
                        Text(
                            text = similarityValue.toString(),
                            style = Typography.regular12.toTextStyle(SurfaceColors.textColor),
                            modifier = Modifier.padding(start = 1.dp)
                        )
                    }
                    HdsSpacer(Spacing.SPACING_4)
                }
            }
            // The badge appears only for discontinued products without a representative price. A
            // discontinued product that still has one shows its price instead.
            if (product.isDiscontinued && product.representativeGoods?.price == null) {
                HDSBadge(
                    size = BadgeSize.S,
                    shape = BadgeShape.RECTANGLE,
                    color = BadgeColor.DEEP_GRAY,
                    text = "단종"
                )
                HdsSpacer(Spacing.SPACING_4)
            }
            BrandProductName(
                variants = HdsProductListItem,
                brandName = product.brandLabel,
                modifier = Modifier.fillMaxWidth(),
                productName = product.name,
            )
            Rate(
                variants = HdsProductListItem,
                rating = product.rating,
                reviewCount = product.reviewCount,
            )

            // hasDiscount depends only on the representative price being non-null, not on the
            // discount rate. hasPrice also needs a positive product price, so 0 counts as no
            // price.
            val hasDiscount = product.representativeGoods?.price != null
            val hasPrice = product.price != null && product.price > 0
            val hasCapacity = product.capacity.isNullOrBlank().not()

            // When none of the three flags hold, the whole price column and the point line are
            // skipped.
            if (hasDiscount || hasPrice || hasCapacity) {
                PriceColumn(
                    variants = HdsProductListItem,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .wrapContentHeight(),
                ) {
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp),
                    ) {
                        if (hasDiscount) {
                            // The rate badge is shown only for a positive rate. The price below
                            // still uses the DISCOUNT style when the rate is null or 0.
                            if (product.representativeGoods?.discountRate != null && product.representativeGoods.discountRate > 0) {
                                PriceInfo(
                                    variants = HdsProductListItem.PriceInfoVariants,
                                    discountRate = product.representativeGoods.discountRate,
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                )
                            }
                            // hasDiscount has already established that this price is non-null,
                            // which is what the !! relies on.
                            Price(
                                variants = HdsProductListItem,
                                price = product.representativeGoods?.price!!,
                                type = HdsProductListItem.PriceType.DISCOUNT,
                                modifier = Modifier.align(Alignment.CenterVertically),
                            )

                            // In the discount branch the capacity is read from
                            // representativeGoods, and product.capacity is ignored.
                            if (!product.representativeGoods.capacity.isNullOrBlank()) {
                                CapacityText(
                                    variants = HdsProductListItem.BuyInfoVariants,
                                    text = product.representativeGoods.capacity!!,
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                )
                            }
                        } else {
                            // With no representative price, a no-discount placeholder comes first,
                            // then the regular price or "-". For example, a null price with
                            // capacity "50ml" shows the placeholder, "-" and "50ml".
                            NoDiscountPriceInfo(
                                variants = HdsProductListItem.PriceInfoVariants,
                                modifier = Modifier.align(Alignment.CenterVertically),
                            )
                            if (hasPrice) {
                                Price(
                                    variants = HdsProductListItem,
                                    price = product.price!!,
                                    type = HdsProductListItem.PriceType.REGULAR,
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                )
                            } else {
                                PriceText(
                                    variants = HdsProductListItem,
                                    text = "-",
                                    type = HdsProductListItem.PriceType.REGULAR,
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                )
                            }

                            if (hasCapacity) {
                                CapacityText(
                                    variants = HdsProductListItem.BuyInfoVariants,
                                    text = product.capacity!!,
                                    modifier = Modifier.align(Alignment.CenterVertically),
                                )
                            }
                        }
                    }
                }
                // A missing representativeGoods or point counts as 0, and only positive points are
                // shown. This sits inside the price condition, so points never appear when all
                // three price flags are false.
                if ((product.representativeGoods?.point ?: 0) > 0) {
                    PointText(
                        variants = HdsProductListItem.BuyInfoVariants,
                        point = product.representativeGoods?.point ?: 0,
                        modifier = Modifier.padding(top = 2.dp)
                    )
                }
            }

            // A null or empty ingredient list omits the chip area entirely, including its top
            // padding.
            if (!product.ingredientList.isNullOrEmpty()) {
                // The height cap equals two medium badge heights plus one gap. chipSpacing has to
                // match the 4dp verticalArrangement, otherwise the second row would be cut off.
                // clipToBounds hides the third row and any later ones instead of letting them
                // spill out. For example, 24dp chips give a 52dp cap.
                val chipHeight = HDSBadgeSizes().dpForSize(BadgeSize.M)
                val chipSpacing = 4.dp
                FlowRow(
                    // Limited to two rows of chips
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .heightIn(max = chipHeight * 2 + chipSpacing * 1)
                        .clipToBounds(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Matched ingredients are tinted mint and all others are grey, in list order.
                    product.ingredientList?.forEach { ingredient ->
                        EllipsisChip(
                            size = BadgeSize.M,
                            color = if (ingredient.isMatched) BadgeColor.LIGHT_MINT else BadgeColor.LIGHT_GRAY,
                            text = ingredient.displayName
                        )
                    }
                }
            }

            // Passes the product's identity fields together with the caller's onAddCompareClick.
            // The row itself does nothing with a compare request beyond forwarding the lambda.
            AddCompareButton(
                productId = product.id,
                brandName = product.brandLabel,
                productName = product.name,
                imageUrl = product.imageUrl,
                onAddCompareClick = onAddCompareClick,
                modifier = Modifier
                    .padding(
                        top = 8.dp,
                    )
            )
        }
    }
}
