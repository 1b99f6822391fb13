/*
 * Compose views for a goods list: a priced goods row, a sample-goods row with rating, review count
 * and a sold-out overlay, a shimmer placeholder list for loading, and a list wrapper that caps how
 * many rows it shows. Both row composables send their events through one optional onClick
 * callback. They pass VelraRaGoodsEvent values built from the goods and its position, from the
 * lambda given to onImpression and from clickable. With a null callback nothing is sent. GoodsList
 * hands each DrariDexGoods's goods to Goods and uses the list index as position, so positions are
 * zero-based within the shown slice. The shimmer composables take no data and use fixed sizes that
 * mirror an 80dp goods row.
 */
package kr.co.dralero.valrazo.presentation.sample.view.homesamplesection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.bridge.ViewEvent
import button.IconChangeChoices as ButtonOptions
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression as onImpression
import app.designsystem.extensions.textDp
import kr.co.dralero.valrazo.presentation.shopping.view.GoodsImage
import kr.co.dralero.valrazo.presentation.shopping.view.PrimaryBadges
import kr.co.dralero.valrazo.presentation.shopping.view.SecondaryBadges
import kr.co.dralero.valrazo.presentation.view.compose.BadgeColor
import kr.co.dralero.valrazo.presentation.view.compose.BadgeShape
import kr.co.dralero.valrazo.presentation.view.compose.BadgeSize
import kr.co.dralero.valrazo.presentation.view.compose.ComponentLabel
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.draridex.DrariDexGoods
import app.shopping.model.SaleGoods
import designsystem.spacing.RowSpacing
import designsystem.spacing.Spacing
import designsystem.button.LineButton

/**
 * A goods row with a square thumbnail and badge overlay, then the name, discount and price. The
 * thumbnail size follows the row height from the caller's modifier: GoodsList passes
 * height(80.dp), so the thumbnail is 80 by 80dp.
 */
@Composable
fun Goods(
    goods: SaleGoods, position: Int, modifier: Modifier = Modifier, onClick: ((ViewEvent) -> Unit)? = null
) {
    // The caller's modifier comes first in the chain. From GoodsList, padding(bottom = 16.dp) is
    // applied before height(80.dp) and background. The white fill and the click area therefore
    // cover only the 80dp row and leave the 16dp gap below unpainted.
    Row(
        modifier = modifier
            .background(Color.White)
            .onImpression(goods) {
                // The impression event carries the same goods and position as the click event, so
                // a receiver can tell them apart only by event type.
                onClick?.invoke(
                    VelraRaGoodsEvent.ImpressionGoods(goods, position)
                )
            }
            .clickable { onClick?.invoke(VelraRaGoodsEvent.ClickGoods(goods, position)) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail is a square of the row's height; the column beside it takes the rest of the width.
        Box(modifier = Modifier.fillMaxHeight().aspectRatio(1f)) {
            GoodsImage(goods, Modifier.fillMaxSize())

            // Declared after GoodsImage inside the same Box, so the primary badges draw on top of
            // the image, pinned to its bottom-left with 4dp side insets.
            PrimaryBadges(
                goods.primaryBadges,
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 4.dp)
                    .align(Alignment.BottomStart),
                BadgeSize.Small,
            )
        }

        // The text column fills the width left after the thumbnail, starting 8dp from it.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 8.dp)) {
            // The name is cut to one line with an ellipsis, so long names never change the row
            // height.
            Text(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                text = goods.goodsName,
                color = colorResource(R.color.gray1),
                fontSize = 13.textDp,
                letterSpacing = (-0.2).textDp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Discount rate, discounted price and currency unit sit inline, centred vertically,
            // with no spacer between price and unit.
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                /** 할인을 했다면 퍼센테이지 부분 보여주기 */
                if (goods.discountRate > 0) {
                    Text(
                        modifier = Modifier.wrapContentSize(),
                        text = stringResource(R.string.format_discountrate, goods.discountRate),
                        color = colorResource(R.color.accent),
                        fontSize = 15.textDp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = (-0.2).textDp,
                    )
                    // This 6dp gap exists only when the rate is shown, so a goods without a
                    // discount starts directly with the price.
                    Spacer(modifier = Modifier.width(6.dp))
                }

                /** 할인된 금액 표시 */
                Text(
                    modifier = Modifier.wrapContentSize(),
                    text = stringResource(R.string.format_price, goods.discountPrice),
                    color = colorResource(R.color.black),
                    fontSize = 15.textDp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = (-0.2).textDp,
                )

                // The unit is 13sp regular next to the 15sp bold price, so it reads as a suffix of
                // the number.
                Text(
                    modifier = Modifier.wrapContentSize(),
                    text = stringResource(R.string.price_unit_won),
                    color = colorResource(R.color.black),
                    fontSize = 13.textDp,
                    letterSpacing = (-0.2).textDp,
                )
            }

            // Both the 5dp spacer and the badges are skipped for an empty list, so no blank gap is
            // left under the price.
            if (goods.secondaryBadges.isNotEmpty()) {
                Spacer(modifier = Modifier.height(5.dp))
                SecondaryBadges(
                    goods.secondaryBadges, Modifier.fillMaxWidth().wrapContentHeight()
                )
            }
        }
    }
}

/**
 * Draws goodsCount stacked placeholder rows inside 20dp side padding. A count of zero or less
 * gives an empty range and an empty column.
 */
@Composable
fun GoodsListShimmer(modifier: Modifier = Modifier, goodsCount: Int = 3) {
    Column(modifier = modifier.padding(horizontal = 20.dp)) {
        // Only the first row has no top padding. For the default count of 3 the top paddings are
        // 0, 16 and 16dp, matching the 16dp bottom padding GoodsList gives real rows.
        for (index in 0 until goodsCount) {
            GoodsShimmer(
                modifier = Modifier
                    .padding(top = if (index == 0) 0.dp else 16.dp)
            )
        }
    }
}

@Composable
fun GoodsShimmer(modifier: Modifier = Modifier) {
    // One placeholder row whose 80dp square matches the thumbnail of a Goods row at the 80dp
    // height used by GoodsList.
    Row(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        Box(
            modifier = Modifier
                .size(80.dp)
                .placeholder(
                    visible = true,
                    color = colorResource(R.color.gray9),
                    shape = RoundedCornerShape(4.dp),
                    highlight = PlaceholderHighlight.linearShimmer(width = 20.dp)
                )
        )

        // Three bars of shrinking width stand in for the name, the price line and a badge line.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 10.dp)) {
            // The first bar is 166dp wide and passes no startX. The next two pass 24dp and 48dp,
            // so each bar's highlight settings differ from the one above.
            Box(
                modifier = Modifier
                    .width(166.dp)
                    .height(16.dp)
                    .placeholder(
                        visible = true,
                        color = colorResource(R.color.gray9),
                        shape = RoundedCornerShape(4.dp),
                        highlight = PlaceholderHighlight.linearShimmer(width = 110.dp)
                    )
            )

            Spacer(modifier = Modifier.height(8.dp))

            Box(
                modifier = Modifier
                    .width(94.dp)
                    .height(16.dp)
                    .placeholder(
                        visible = true,
                        color = colorResource(R.color.gray9),
                        shape = RoundedCornerShape(4.dp),
                        highlight = PlaceholderHighlight.linearShimmer(
                            width = 110.dp, startX = 24.dp
                        )
                    )
            )

            Spacer(modifier = Modifier.height(8.dp))

            Box(
                modifier = Modifier
                    .width(70.dp)
                    .height(16.dp)
                    .placeholder(
                        visible = true,
                        color = colorResource(R.color.gray9),
                        shape = RoundedCornerShape(4.dp),
                        highlight = PlaceholderHighlight.linearShimmer(
                            width = 110.dp, startX = 48.dp
                        )
                    )
            )
        }
    }
}

/**
 * A rounded card-style row for sample goods with a sold-out state, a rating line and a fixed
 * call-to-action line. It uses the same impression and click events as Goods.
 */
@Composable
fun SampleGoods(
    goods: SaleGoods, position: Int, modifier: Modifier = Modifier, onClick: ((ViewEvent) -> Unit)? = null
) {
    // Padding comes after clickable in the chain, so the 8dp and 12dp side insets are still part
    // of the tap area and of the rounded white background.
    Row(
        modifier = modifier
            .background(Color.White, RoundedCornerShape(8.dp))
            .onImpression(goods) {
                onClick?.invoke(
                    VelraRaGoodsEvent.ImpressionGoods(goods, position)
                )
            }
            .clickable { onClick?.invoke(VelraRaGoodsEvent.ClickGoods(goods, position)) }
            .padding(start = 8.dp, end = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail is a square of the row's height; the column beside it takes the rest of the width.
        Box(modifier = Modifier.padding(vertical = 8.dp).fillMaxHeight().aspectRatio(1f)) {
            GoodsImage(goods, Modifier.fillMaxSize())

            // A sold-out goods gets a 40% white veil over its image and a centred label.
            // Declaration order puts the veil above the image and the label above the veil.
            if (goods.isSoldOut) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White.copy(alpha = 0.4f))
                )
                ComponentLabel(
                    stringResource(R.string.soldout_trim),
                    Modifier.align(Alignment.Center).padding(4.dp),
                    BadgeShape.Squared,
                    BadgeSize.Small,
                    BadgeColor.White,
                    contentColor = colorResource(R.color.gray7),
                    backgroundColor = colorResource(R.color.gray3)
                )
            }
        }

        // This column starts 6dp from the thumbnail, tighter than the 8dp used in Goods.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(start = 6.dp)) {
            Text(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                text = goods.goodsName,
                color = colorResource(R.color.gray1),
                fontSize = 13.textDp,
                letterSpacing = (-0.4).textDp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Spacer(modifier = Modifier.height(2.dp))

            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The score icon is tinted with the point colour and has an empty description, so
                // screen readers skip it and read only the score text.
                Image(
                    modifier = Modifier.size(12.dp),
                    painter = painterResource(R.drawable.icon_etc_score_point),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(colorResource(R.color.point))
                )

                Spacer(modifier = Modifier.width(2.dp))

                // The average is shown exactly as the string reviewAvgDisplay holds; no number
                // formatting happens here.
                Text(
                    modifier = Modifier.wrapContentSize(),
                    text = goods.reviewAvgDisplay,
                    color = colorResource(R.color.gray3),
                    fontWeight = FontWeight.Bold,
                    fontSize = 12.textDp,
                )

                Spacer(modifier = Modifier.width(2.dp))

                // The count goes through a format resource rather than being shown raw.
                Text(
                    modifier = Modifier.wrapContentSize(),
                    text = stringResource(R.string.review_cnt, goods.reviewCount),
                    color = colorResource(R.color.gray3),
                    fontSize = 12.textDp,
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The call-to-action text and arrow have no click handler of their own; tapping
                // them triggers the row's clickable.
                Text(
                    modifier = Modifier.wrapContentSize(),
                    text = stringResource(R.string.try_sample_goods),
                    color = colorResource(R.color.tertiary),
                    fontWeight = FontWeight.Bold,
                    fontSize = 13.textDp,
                    letterSpacing = (-0.4).textDp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )

                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(colorResource(R.color.tertiary))
                )
            }
        }
    }
}

@Preview
@Composable
fun SampleGoodsPreview() {
}

/**
 * maxCount defaults to the list size, so by default all rows show and no button appears. take
 * throws for a negative maxCount, and a value above the size just shows every item.
 */
@Composable
fun GoodsList(
    goodsList: List<DrariDexGoods>,
    modifier: Modifier = Modifier,
    maxCount: Int = goodsList.size,
    onClick: ((ViewEvent) -> Unit)? = null
) {
    Column(modifier = modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 20.dp)) {
        // Each row is fixed at 80dp and followed by 16dp, including the last one. The index
        // becomes the event position, so with 5 items and maxCount 3 the positions are 0, 1 and 2.
        goodsList.take(maxCount).forEachIndexed { index, item ->
            Goods(item.goods, index, Modifier.fillMaxWidth().padding(bottom = 16.dp).height(80.dp), onClick)
        }

        // The button appears only when items were cut off. With 5 items and maxCount 3 it shows;
        // with maxCount 5 or more it does not.
        if (goodsList.size > maxCount) {
            RowSpacing(Spacing.SPACING_4)

            // The button label is a literal string here, not a string resource like the other
            // texts in these views.
            LineButton(
                ButtonOptions.ButtonTone.Secondary,
                ButtonOptions.ButtonDimension.L,
                ButtonOptions.ButtonPhase.Enabled,
                Modifier.fillMaxWidth(),
                "판매 중인 상품 구성 모두 보기",
                ButtonOptions.IconChangeChoice.IconChangeRightChoice(HDSIcon.GeneralIcon.ArrowRight)
            ) {
                // The "see all" button sends VelraRaGoodsEvent.Empty instead of a per-goods
                // event, so it carries no goods or position. With a null onClick the tap does
                // nothing.
                onClick?.invoke(VelraRaGoodsEvent.Empty)
            }
        }
    }
}

/**
 * Previews a single placeholder row at a fixed 320dp width, since fillMaxWidth has no parent width
 * to fill in a preview.
 */
@Composable
@Preview
fun GoodsShimmerPreview() {
    GoodsShimmer(modifier = Modifier.width(320.dp).wrapContentHeight())
}

/**
 * Previews the default three placeholder rows at the same 320dp width.
 */
@Composable
@Preview
fun GoodsListShimmerPreview() {
    GoodsListShimmer(modifier = Modifier.width(320.dp).wrapContentHeight())
}
