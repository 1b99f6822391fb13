/*
 * Renders, inside a RecyclerView row, a titled, horizontally scrolling strip of product cards
 * built from a list of group-sale goods. Taps and impressions are reported to the caller through
 * two callbacks. Both callbacks receive the goods id and its position in the list passed to bind.
 * bind rebuilds the whole Compose content on each call, so one holder can be rebound with a
 * different name and list.
 */
package app.rentaria

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.designsystem.typography.HDSTitle
import app.ui.theme.MaterialColors
import app.shopping.model.SaleGoodsBadge
import com.google.gson.Gson
import designsystem.spacing.Spacing
import designsystem.textoption.TextOptions
import kr.co.dralero.valrazo.presentation.R
import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.unit.trackImpression
import productdetail.model.CuratorSelection.GroupSaleGoods

/**
 * Both callbacks default to lambdas that do nothing, so a holder built without them still renders
 * and simply drops clicks and impressions.
 */
class RentaRiaProductViewHolder(
    private val composeView: ComposeView,
    private val onItemClick: (goodsId: Int, listIndex: Int, badgeJson: String, linkCode: String) -> Unit = { _, _, _, _ -> },
    private val onItemImpression: (goodsId: Int, listIndex: Int) -> Unit = { _, _ -> },
) : RecyclerView.ViewHolder(composeView) {

    fun bind(rentaRiaName: String = "", goodsList: List<GroupSaleGoods> = emptyList()) {
        // setContent replaces whatever the previous bind composed. With the empty default list,
        // the title and spacers still show above an empty row.
        composeView.setContent {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = MaterialColors.surface)
            ) {
                designsystem.spacing.RowSpacing(spacing = Spacing.SPACING_16)

                // rentaRiaName is the format argument of the string resource, so with the default
                // empty name the title is shown with nothing substituted.
                HDSTitle(
                    text = stringResource(
                        R.string.beauty_edit_product_recommend,
                        rentaRiaName,
                    ),
                    size = TextOptions.TitleSize.S,
                    lineLimit = TextOptions.LineLimit.SingleLine
                )

                designsystem.spacing.RowSpacing(spacing = Spacing.SPACING_16)

                // Each card is 132dp wide with 12dp between cards, and the row has 20dp of
                // horizontal padding inside the scrollable area.
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState())
                        .padding(horizontal = 20.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    goodsList.forEachIndexed { index, goods ->
                        val stamp = goods.promotionStamp
                        // With no promotion stamp, an empty string is passed as stampText.
                        // Otherwise the stamp's image URL is passed.
                        val badgeStampUrl = stamp?.imageUrl ?: ""
                        // Lowest-price, limited-price and free-delivery badges are dropped before
                        // display; the rest are turned into display text. For example,
                        // [FREE_DELIVERY, B] shows only B's text.
                        val filteredBadges = goods.badges.filterNot {
                            when (it) {
                                SaleGoodsBadge.LOWEST_PRICE -> true
                                SaleGoodsBadge.LIMITIED_PRICE -> true
                                SaleGoodsBadge.FREE_DELIVERY -> true
                                else -> false
                            }
                        }.map {
                            it.getDisplayText()
                        }
                        GoodsGridItem(
                            thumbnailImageUrl = goods.imageUrl,
                            productName = goods.name,
                            rating = goods.avgRatings.toFloat(),
                            reviewCount = goods.reviewCount,
                            price = goods.discountPrice,
                            modifier = Modifier
                                .width(132.dp)
                                .clickable {
                                    // The click reports every badge, including those hidden above,
                                    // as a JSON array of their value fields, along with the
                                    // affiliate link code.
                                    onItemClick(
                                        goods.id,
                                        index,
                                        Gson().toJson(goods.badges.map {
                                            it.value
                                        }),
                                        goods.affiliateLinkCode
                                    )
                                }
                                .trackImpression(goods) {
                                    onItemImpression(goods.id, index)
                                },
                            brandName = goods.brandName,
                            stampText = badgeStampUrl,
                            isSoldOut = goods.isSoldout,
                            badges = filteredBadges,
                            discountPercent = goods.discountRate
                        )
                    }
                }
                // 32dp of bottom spacing separates this section from the next row, against 16dp
                // above and below the title.
                designsystem.spacing.RowSpacing(spacing = Spacing.SPACING_32)
            }
        }
    }
}
