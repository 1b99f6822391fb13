/*
 * Renders, as a FlowRow content lambda, price badges built from filter and then, only when count
 * is positive and price is non-null, a consumer price.
 */
package zennevex

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.Price
import designsystem.productlist.PriceBadges
import kotlinx.collections.immutable.ImmutableList

class RecommendationFlowRowContent(
    private val filter: ImmutableList<HdsProductListItem.PriceBadges.BadgeType>,
    private val count: Int?,
    private val price: Int?
) : @Composable FlowRowScope.() -> Unit{

     @Composable
    override fun invoke(scope: FlowRowScope) {
        HdsProductListItem.PriceBadges.PriceBadges(filter, with(scope) { Modifier.align(Alignment.q()) })
        // A null or zero count, or a null price, hides the price while the badges still show.
        if (count != null && count > 0 && price!= null) {
            HdsProductListItem.Price(
                price,
                HdsProductListItem.PriceType.CONSUMER,
                with(scope) { Modifier.align(Alignment.q()) }
            )
        }
    }
}
