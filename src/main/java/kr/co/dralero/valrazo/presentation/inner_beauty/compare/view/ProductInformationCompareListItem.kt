/*
 * Renders one row of a product comparison table: a gray title strip above two or three equal-width
 * value columns. ProductInformationCompareListItem checks that the LineGroup holds 2 or 3 items,
 * takes its title from getTitleText, then dispatches on the LineGroup subtype to a matching *Line
 * composable. Each *Line reads items[0] and items[1] directly and items.getOrNull(2) for the third
 * slot, and hands each value to a cell composable inside ProductInformationValueLayout. Every cell
 * composable falls back to ProductInformationValueEmpty on null, so a two-item group shows a dash
 * in its third column. The previews at the end feed edge values such as null prices, zero ratings
 * and very long names.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import image.ImageSize
import app.image.coil.imageWithStateCallbacks
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.nonScaledSp
import app.compare.model.Brand
import app.compare.model.Category
import app.compare.model.FormItem
import app.compare.model.LineGroup
import app.compare.model.PriceItem
import model.RankingInfo
import app.compare.model.ReviewInfo
import ui.placeholder.PlaceholderImage

/**
 * Indexes items[0] and items[1] directly, so it relies on the caller's size check; the third slot
 * uses getOrNull, so a two-item list passes null and ProductInformationSingleText draws a dash.
 * The defaults Ellipsis and 3 lines replace SingleText's own defaults (Clip, unlimited), so a long
 * usage string stops at three lines ending in an ellipsis.
 */
@Composable
fun ProductInformationUsageLine(
    items: List<String>,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 3
) {
    ProductInformationValueLayout(
        firstContent = {
            ProductInformationSingleText(
                text = items[0],
                overflow = overflow,
                maxLines = maxLines
            )
        },
        secondContent = {
            ProductInformationSingleText(
                text = items[1],
                overflow = overflow,
                maxLines = maxLines
            )
        },
        thirdContent = {
            ProductInformationSingleText(
                text = items.getOrNull(2),
                overflow = overflow,
                maxLines = maxLines
            )
        }
    )
}

/**
 * Same slot handling as ProductInformationUsageLine: two guaranteed items, an optional third that
 * becomes a dash, and text cut to three lines with an ellipsis by default.
 */
@Composable
fun ProductInformationCapacityLine(
    items: List<String>,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 3
) {
    ProductInformationValueLayout(
        firstContent = {
            ProductInformationSingleText(
                text = items[0],
                overflow = overflow,
                maxLines = maxLines
            )
        },
        secondContent = {
            ProductInformationSingleText(
                text = items[1],
                overflow = overflow,
                maxLines = maxLines
            )
        },
        thirdContent = {
            ProductInformationSingleText(
                text = items.getOrNull(2),
                overflow = overflow,
                maxLines = maxLines
            )
        }
    )
}

/**
 * Each slot passes the form's image URL and name to ProductInformationIconText through run with
 * safe calls.
 */
@Composable
fun ProductInformationFormLine(items: List<FormItem>) {
    ProductInformationValueLayout(
        firstContent = {
            items[0].run {
                ProductInformationIconText(this?.imageUrl, this?.name)
            }
        },
        secondContent = {
            items[1].run {
                ProductInformationIconText(this?.imageUrl, this?.name)
            }
        },
        thirdContent = {
            items.getOrNull(2).run {
                ProductInformationIconText(this?.imageUrl, this?.name)
            }
        }
    )
}

/**
 * Uses ProductInformationSingleText's defaults (Clip, no line limit), so a long food type name
 * wraps over as many lines as it needs instead of being cut.
 */
@Composable
fun ProductInformationFoodTypeLine(items: List<String>) {
    ProductInformationValueLayout(
        firstContent = { ProductInformationSingleText(items[0]) },
        secondContent = { ProductInformationSingleText(items[1]) },
        thirdContent = { ProductInformationSingleText(items.getOrNull(2)) }
    )
}

/**
 * Each column gets the whole PriceItem, and ProductInformationPrice decides on its own which label
 * and amount to show.
 */
@Composable
fun ProductInformationPriceLine(items: List<PriceItem>) {
    ProductInformationValueLayout(
        firstContent = { ProductInformationPrice(items[0]) },
        secondContent = { ProductInformationPrice(items[1]) },
        thirdContent = { ProductInformationPrice(items.getOrNull(2)) }
    )
}

/**
 * Each column gets the whole ReviewInfo; a missing third entry becomes a dash.
 */
@Composable
fun ProductInformationRatingsLine(items: List<ReviewInfo>) {
    ProductInformationValueLayout(
        firstContent = { ProductInformationRatings(items[0]) },
        secondContent = { ProductInformationRatings(items[1]) },
        thirdContent = { ProductInformationRatings(items.getOrNull(2)) }
    )
}

/**
 * The first two items are non-null Category values, so let reads their fields directly; only the
 * third slot needs safe calls on the getOrNull result.
 */
@Composable
fun ProductInformationCategoryLine(items: List<Category>) {
    ProductInformationValueLayout(
        firstContent = {
            items[0].let {
                ProductInformationIconText(it.thumbnailUrl, it.categoryName)
            }
        },
        secondContent = {
            items[1].let {
                ProductInformationIconText(it.thumbnailUrl, it.categoryName)
            }
        },
        thirdContent = {
            items.getOrNull(2).run {
                ProductInformationIconText(this?.thumbnailUrl, this?.categoryName)
            }
        }
    )
}

/**
 * Each column gets the whole RankingInfo; a missing third entry becomes a dash.
 */
@Composable
fun ProductInformationRankingLine(items: List<RankingInfo>) {
    ProductInformationValueLayout(
        firstContent = { ProductInformationRanking(items[0]) },
        secondContent = { ProductInformationRanking(items[1]) },
        thirdContent = { ProductInformationRanking(items.getOrNull(2)) }
    )
}

/**
 * One onItemClick is shared by all three columns, and each column calls it with its own Brand.
 */
@Composable
fun ProductInformationBrandLine(
    items: List<Brand>,
    onItemClick: (Brand) -> Unit
) {
    ProductInformationValueLayout(
        firstContent = { ProductInformationBrand(items[0], onItemClick) },
        secondContent = { ProductInformationBrand(items[1], onItemClick) },
        thirdContent = { ProductInformationBrand(items.getOrNull(2), onItemClick) }
    )
}

/**
 * Wraps each slot in a Box aligned CenterStart, so a cell narrower than its column sits at the
 * column's start edge and is vertically centered. The caller's modifier is extended, not replaced,
 * by the white background, minimum height and padding.
 */
@Composable
fun ProductInformationValueLayout(
    firstContent: @Composable () -> Unit,
    secondContent: @Composable () -> Unit,
    thirdContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // Every column gets weight 1f, so the three slots always split the width evenly, even when the
    // third is only a dash. heightIn comes before padding, so the 32dp of vertical padding falls
    // inside the 64dp minimum, and the row grows with taller content.
    CompareValueLayout(
        first = {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                firstContent()
            }
        },
        second = {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                secondContent()
            }
        },
        third = {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                thirdContent()
            }
        },
        modifier = modifier
            .background(Color.White)
            .heightIn(min = 64.dp)
            .padding(vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    )
}

/**
 * fillMaxWidth comes before background, so the gray strip spans the full row width. Padding comes
 * after background, so the 20dp and 4dp insets are also painted gray.
 */
@Composable
fun ProductInformationTitle(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.gray14))
            .padding(horizontal = 20.dp, vertical = 4.dp),
        fontSize = 13.nonScaledSp,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
    )
}

/**
 * A null brand renders only the dash. Otherwise the logo, name and arrow form one tappable column
 * that reports this brand to onBrandClick.
 */
@Composable
fun ProductInformationBrand(
    brand: Brand?,
    onBrandClick: (Brand) -> Unit,
    modifier: Modifier = Modifier
) {
    if (brand != null) {
        Column(
            modifier = modifier.noRippleClickable {
                onBrandClick(brand)
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A single painter serves as both the loading placeholder and the error image.
            val placeholder = painterResource(id = PlaceholderImage.placeholderResId)
            // clip comes before border, so the 1dp gray ring is drawn on the circular 24dp logo.
            imageWithStateCallbacks(
                model = brand.imageUrl,
                contentDescription = null,
                imageSize = ImageSize.S,
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = colorResource(R.color.gray9),
                        shape = CircleShape
                    ),
                placeholder = placeholder,
                error = placeholder,
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.size(4.dp))
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, fill = false) lets a long name shrink to the space left beside the
                // 12dp arrow and ellipsize on one line, while a short name keeps its natural
                // width. This keeps the arrow visible, as with the long brand name in the brand
                // preview.
                Text(
                    text = brand.name,
                    modifier = Modifier.weight(1f, fill = false),
                    fontSize = 13.nonScaledSp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = colorResource(R.color.black)
                )
            }
        }
    } else {
        ProductInformationValueEmpty(modifier = modifier.wrapContentSize())
    }
}

/**
 * A null text shows the dash with wrapContentSize added to the modifier. Otherwise the text is
 * centered at 13 units, with whatever overflow and line limit the caller chose.
 */
@Composable
fun ProductInformationSingleText(
    text: String?,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE
) {
    if (text != null) {
        Text(
            text = text,
            modifier = modifier,
            fontSize = 13.nonScaledSp,
            textAlign = TextAlign.Center,
            overflow = overflow,
            maxLines = maxLines,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
        )
    } else {
        ProductInformationValueEmpty(modifier = modifier.wrapContentSize())
    }
}

/**
 * Only text decides between content and dash. A null imageUrl with a non-null text still shows the
 * 24dp image slot with the placeholder painter, followed by the name.
 */
@Composable
fun ProductInformationIconText(
    imageUrl: String?,
    text: String?,
    modifier: Modifier = Modifier
) {
    if (text != null) {
        val placeholder = painterResource(id = PlaceholderImage.placeholderResId)
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            imageWithStateCallbacks(
                model = imageUrl,
                contentDescription = null,
                imageSize = ImageSize.S,
                modifier = Modifier.size(24.dp),
                placeholder = placeholder,
                error = placeholder,
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = text,
                modifier = modifier,
                fontSize = 13.nonScaledSp,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }
    } else {
        ProductInformationValueEmpty(modifier = modifier.wrapContentSize())
    }
}

/**
 * Shows up to three parts: a header line, the amount with a currency unit, or a dash when the
 * amount is null. A null PriceItem shows only the dash.
 */
@Composable
fun ProductInformationPrice(
    price: PriceItem?,
    modifier: Modifier = Modifier
) {
    if (price != null) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header rules: without a discount, the gray buy_info label appears. With a discount
            // and a rate above 0, the accent-colored rate appears. With a discount and a rate of
            // 0, no header appears. checkNotNull throws IllegalStateException if hasDiscount is
            // true but discountRate is null.
            if (!price.hasDiscount) {
                Text(
                    text = stringResource(R.string.buy_info),
                    color = colorResource(R.color.gray4),
                    fontSize = 13.nonScaledSp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
                Spacer(modifier = Modifier.size(4.dp))
            } else if (checkNotNull(price.discountRate) > 0) {
                Text(
                    text = stringResource(R.string.format_discountrate, price.discountRate),
                    color = colorResource(R.color.accent),
                    fontSize = 13.nonScaledSp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
                Spacer(modifier = Modifier.size(4.dp))
            }
            // In the preview, the first price (no discount, null amount) shows the buy_info label
            // over a dash. The second (discount, rate 0, amount 0) shows only the formatted 0 and
            // the unit. The third shows the rate 99 over 1000000000.
            if (price.price != null) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.format_price, price.price),
                        fontSize = 15.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                    )
                    Text(
                        text = stringResource(R.string.price_unit_won),
                        fontSize = 13.nonScaledSp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                    )
                }
            } else {
                // No wrapContentSize here, because this dash sits inside the price Column under
                // the header.
                ProductInformationValueEmpty()
            }
        }
    } else {
        ProductInformationValueEmpty(modifier = modifier.wrapContentSize())
    }
}

/**
 * Shows a score icon with the rating on one line and the review count below it; a null ReviewInfo
 * shows only the dash.
 */
@Composable
fun ProductInformationRatings(
    reviewInfo: ReviewInfo?,
    modifier: Modifier = Modifier
) {
    if (reviewInfo != null) {
        // An exact 0f rating shows the dash string instead of the formatted score, while the count
        // is still formatted even when it is 0. In the preview, ratings 0f with count 0 gives the
        // dash and a count of 0, and 5f gives format_rating applied to 5.0.
        val rating = if (reviewInfo.ratings == 0f) stringResource(R.string.dash) else {
            stringResource(R.string.format_rating, reviewInfo.ratings)
        }
        val reviewCount = stringResource(R.string.review_cnt, reviewInfo.count)

        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_score),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = colorResource(R.color.point)
                )
                Spacer(modifier = Modifier.size(4.dp))
                Text(
                    text = rating,
                    fontSize = 15.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
                )
            }
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = reviewCount,
                fontSize = 13.nonScaledSp,
                color = colorResource(R.color.gray4),
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }
    } else {
        ProductInformationValueEmpty(modifier = modifier.wrapContentSize())
    }
}

/**
 * Shows the ranking name, then the rank placed into the foodcompare_valuerank format string. A
 * null RankingInfo shows only the dash.
 */
@Composable
fun ProductInformationRanking(
    rankingInfo: RankingInfo?,
    modifier: Modifier = Modifier
) {
    if (rankingInfo != null) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null rank does not hide the cell: the literal "-" is placed into the rank format
            // while the name still shows, as in the ranking preview's second column.
            val rank = rankingInfo.rank?.toString() ?: "-"
            Text(
                text = rankingInfo.name,
                fontSize = 13.nonScaledSp,
                textAlign = TextAlign.Center,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                text = stringResource(R.string.foodcompare_valuerank, rank),
                fontSize = 13.nonScaledSp,
                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
            )
        }
    } else {
        ProductInformationValueEmpty(modifier = modifier.wrapContentSize())
    }
}

/**
 * The shared fallback for every missing value: the dash string in gray7 at the same 13-unit size
 * as the values.
 */
@Composable
fun ProductInformationValueEmpty(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.dash),
        modifier = modifier,
        color = colorResource(R.color.gray7),
        fontSize = 13.nonScaledSp,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true))
    )
}

/**
 * A when expression without else must be exhaustive, so adding a LineGroup subtype stops this from
 * compiling until it gets a title string here.
 */
@Composable
fun getTitleText(productInfo: LineGroup<*>): String {
    return when (productInfo) {
        is LineGroup.BrandLine -> stringResource(R.string.foodcompare_titlebrand)
        is LineGroup.FoodTypeLine -> stringResource(R.string.foodcompare_titlefoodtype)
        is LineGroup.CategoryLine -> stringResource(R.string.foodcompare_titlecategory)
        is LineGroup.RankingLine -> stringResource(R.string.foodcompare_titleranking)
        is LineGroup.RatingsLine -> stringResource(R.string.foodcompare_titleratings)
        is LineGroup.PriceLine -> stringResource(R.string.foodcompare_titleprice)
        is LineGroup.CapacityLine -> stringResource(R.string.foodcompare_titlecapacity)
        is LineGroup.FormLine -> stringResource(R.string.foodcompare_titleform)
        is LineGroup.UsageLine -> stringResource(R.string.foodcompare_titleusage)
    }
}

/**
 * LineGroup<*> is smart-cast in each branch, so every *Line receives a typed item list.
 */
@Composable
fun ProductInformationCompareListItem(
    productInfo: LineGroup<*>,
    onBrandClick: ((Brand) -> Unit)? = null
) {
    // Throws IllegalArgumentException unless there are 2 or 3 items. This is what makes the direct
    // items[0] and items[1] reads in every *Line valid, and it caps the row at the three layout
    // slots.
    require(productInfo.items.size in 2..3)

    Column {
        // The title strip is drawn above the value row, inside the same Column.
        ProductInformationTitle(getTitleText(productInfo))

        // Only BrandLine needs onBrandClick; checkNotNull throws IllegalStateException if it is
        // missing. Every other subtype ignores the parameter, so its default null is fine there.
        when (productInfo) {
            is LineGroup.CapacityLine -> ProductInformationCapacityLine(productInfo.items)
            is LineGroup.BrandLine -> ProductInformationBrandLine(productInfo.items, checkNotNull(onBrandClick))
            is LineGroup.CategoryLine -> ProductInformationCategoryLine(productInfo.items)
            is LineGroup.FormLine -> ProductInformationFormLine(productInfo.items)
            is LineGroup.FoodTypeLine -> ProductInformationFoodTypeLine(productInfo.items)
            is LineGroup.PriceLine -> ProductInformationPriceLine(productInfo.items)
            is LineGroup.RankingLine -> ProductInformationRankingLine(productInfo.items)
            is LineGroup.RatingsLine -> ProductInformationRatingsLine(productInfo.items)
            is LineGroup.UsageLine -> ProductInformationUsageLine(productInfo.items)
        }
    }
}

/**
 * Two items, so the third column shows a dash, and the long second string tests the three-line
 * ellipsis default.
 */
@Preview
@Composable
fun ProductInformationCompareListItemCapacityPreview() {
    ProductInformationCompareListItem(
        productInfo = LineGroup.CapacityLine(listOf(
            "10g",
            "(10g*1캡슐)+(10g*1캡슐)+(10g*1캡슐)+(10g*1캡슐)",
        ))
    )
}

/**
 * The long digit run in the second value tests the usage line's ellipsis at three lines.
 */
@Preview
@Composable
fun ProductInformationCompareListItemUsagePreview() {
    ProductInformationCompareListItem(
        productInfo = LineGroup.UsageLine(listOf(
            "1일 1회 1정",
            "1일 1회 11111111111111111111정",
        ))
    )
}

/**
 * Long food type names here wrap without a line limit, since this line uses the SingleText
 * defaults.
 */
@Preview
@Composable
fun ProductInformationCompareListItemFoodTypePreview() {
    ProductInformationCompareListItem(
        productInfo = LineGroup.FoodTypeLine(listOf(
            "기능성표시식품",
            "건강기능식품건강기능식품",
        ))
    )
}

/**
 * onBrandClick must be passed even as a no-op, or the checkNotNull in
 * ProductInformationCompareListItem throws.
 */
@Preview
@Composable
fun ProductInformationCompareListItemBrandPreview() {
    val brand1 = Brand(
        id = 1,
        name = "브랜드",
        imageUrl = null
    )
    val brand2 = Brand(
        id = 2,
        name = "브랜드브랜드브랜드브랜드브랜드브랜드",
        imageUrl = null
    )
    ProductInformationCompareListItem(
        productInfo = LineGroup.BrandLine(listOf(
            brand1,
            brand2,
        )),
        onBrandClick = {}
    )
}

/**
 * copy keeps the id, short code and null thumbnail and changes only the name, so the two columns
 * differ only in text length.
 */
@Preview
@Composable
fun ProductInformationCompareListItemCategoryPreview() {
    val category1 = Category(
        categoryId = 1,
        categoryShortCode = "001",
        categoryName = "카테고리",
        thumbnailUrl = null
    )
    val category2 = category1.copy(
        categoryName = "카테고리카테고리카테고리카테고리카테고리카테고리카테고리"
    )
    ProductInformationCompareListItem(
        productInfo = LineGroup.CategoryLine(
            listOf(
                category1,
                category2
            )
        )
    )
}

/**
 * The second form differs only by a very long name, which ProductInformationIconText shows without
 * a line limit.
 */
@Preview
@Composable
fun ProductInformationCompareListItemFormPreview() {
    val form1 = FormItem(
        name = "캡슐",
        imageUrl = null
    )
    val form2 = form1.copy(
        name = "정정정정정정정정정정정정정정정정정정정정정정정정정정정정정정정정정정정"
    )
    ProductInformationCompareListItem(
        productInfo = LineGroup.FormLine(
            listOf(
                form1,
                form2
            )
        )
    )
}

/**
 * Three PriceItem values cover every header branch: no discount, a discount with rate 0, and a
 * discount with rate 99.
 */
@Preview
@Composable
fun ProductInformationCompareListItemPricePreview() {
    val price1 = PriceItem(
        price = null,
        discountRate = null,
        null,
        hasDiscount = false
    )

    val price2 = price1.copy(
        price = 0,
        discountRate = 0,
        hasDiscount = true
    )

    val price3 = price2.copy(
        price = 1000000000,
        discountRate = 99
    )

    ProductInformationCompareListItem(
        productInfo = LineGroup.PriceLine(
            listOf(
                price1,
                price2,
                price3
            )
        )
    )
}

/**
 * A zero rating with zero reviews sits next to a perfect rating with a very large count.
 */
@Preview
@Composable
fun ProductInformationCompareListItemRatingsPreview() {
    val ratings1 = ReviewInfo(
        ratings = 0f,
        count = 0
    )
    val ratings2 = ratings1.copy(
        ratings = 5f,
        count = 1000000000
    )
    ProductInformationCompareListItem(
        productInfo = LineGroup.RatingsLine(
            listOf(
                ratings1,
                ratings2
            )
        )
    )
}

/**
 * The second entry has a null rank, which exercises the "-" fallback inside the rank format
 * string.
 */
@Preview
@Composable
fun ProductInformationCompareListItemRankingPreview() {
    val rank1 = RankingInfo(
        id = "001",
        name = "카테고리",
        rank = 1
    )
    val rank2 = rank1.copy(
        name = "카테고리카테고리카테고리카테고리카테고리카테고리카테고리",
        rank = null
    )
    ProductInformationCompareListItem(
        productInfo = LineGroup.RankingLine(
            listOf(
                rank1,
                rank2
            )
        )
    )
}
