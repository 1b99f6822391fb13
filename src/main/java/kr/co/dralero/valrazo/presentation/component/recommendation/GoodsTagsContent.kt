/*
 * A FlowRow composable that always draws the price badges and adds a consumer-type price only when
 * count is positive and price is non-null, with both centered vertically in the row.
 */
package kr.co.dralero.valrazo.presentation.component.recommendation

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.Price
import designsystem.productlist.LowestLimitedSpecial

@Composable
internal fun FlowRowScope.GoodsTagsContent(
    badges: ImmutableList<HdsProductListItem.PriceBadges.BadgeType>,
    count: Int?,
    price: Int?
) {
    HdsProductListItem.PriceBadges.LowestLimitedSpecial(
        badges,
        Modifier.align(Alignment.CenterVertically)
    )
    // A null or zero count hides the price even when it is known; with count 0 and price 1000,
    // only the badges appear.
    if (count != null && count > 0) {
        if (price != null) {
            HdsProductListItem.Price(
                price,
                HdsProductListItem.PriceType.CONSUMER,
                Modifier.align(Alignment.CenterVertically)
            )
        }
    }
}
