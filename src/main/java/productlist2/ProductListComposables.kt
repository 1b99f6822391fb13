/*
 * Holds ready-made composable content lambdas for a product list item: a row of four promotional
 * badges, two price rows and a set of seven sample badges. The price rows are FlowRowScope
 * lambdas, and lambda4 places them in two FlowRows. Because each lambda is stored in a val, the
 * same instance is reused every time it is read.
 */
package productlist2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import designsystem.badge.HDSBadge
import designsystem.badge.BadgeEnums
import designsystem.productlist.HdsProductListItem
import designsystem.productlist.Price
import designsystem.productlist.discountRate
import designsystem.productlist.lowestLimitedSpecial
import designsystem.productlist.shoppingCostInColumn
import kotlinx.collections.immutable.persistentListOf

/**
 * FlowRow and FlowRowScope are experimental layout APIs, so the object opts in.
 */
@OptIn(ExperimentalLayoutApi::class)
object ProductListComposables {
    /**
     * Fixes the getter name that Java callers see.
     */
    @get:JvmName(name = "getLambda1")
    val lambda1: @Composable FlowRowScope.() -> Unit = {
        HDSBadge(shape = BadgeEnums.BadgeShape.CAPSULE, size = BadgeEnums.BadgeSize.S, color = BadgeEnums.BadgeColor.DEEP_RED, label = "onlyShop")
        HDSBadge(shape = BadgeEnums.BadgeShape.CAPSULE, size = BadgeEnums.BadgeSize.S, color = BadgeEnums.BadgeColor.DEEP_RED, label = "증정")
        HDSBadge(shape = BadgeEnums.BadgeShape.CAPSULE, size = BadgeEnums.BadgeSize.S, color = BadgeEnums.BadgeColor.DEEP_RED, label = "쿠폰")
        HDSBadge(shape = BadgeEnums.BadgeShape.CAPSULE, size = BadgeEnums.BadgeSize.S, color = BadgeEnums.BadgeColor.DEEP_RED, label = "1+1")
    }

    /**
     * Limited and lowest badges followed by the consumer price; centring both vertically lines up
     * items of different heights within a line.
     */
    @get:JvmName(name = "getLambda2")
    val lambda2: @Composable FlowRowScope.() -> Unit = {
        val badgeResult = HdsProductListItem.PriceBadges
        val badgeList = persistentListOf(HdsProductListItem.PriceBadges.BadgeType.LIMITED, HdsProductListItem.PriceBadges.BadgeType.LOWEST)
        lowestLimitedSpecial(badgeResult, badgeList, modifier = Modifier.align(alignment = Alignment.CenterVertically))
        Price(item = HdsProductListItem, price = 2000000, priceType = HdsProductListItem.PriceType.CONSUMER, modifier = Modifier.align(alignment = Alignment.CenterVertically))
    }

    /**
     * Discount row: the rate is 10 and the discounted price of 1,800,000 is 2,000,000 less 10%,
     * followed by a shipping cost of 0.
     */
    @get:JvmName(name = "getLambda3")
    val lambda3: @Composable FlowRowScope.() -> Unit = {
        val rate = 10
        discountRate(HdsProductListItem.PriceBadges, rate, modifier = Modifier.align(alignment = Alignment.CenterVertically))
        Price(item = HdsProductListItem, price = 1800000, priceType = HdsProductListItem.PriceType.DISCOUNT, modifier = Modifier.align(alignment = Alignment.CenterVertically))
        val price = 0
        shoppingCostInColumn(HdsProductListItem.Defaults, price, modifier = Modifier.align(alignment = Alignment.CenterVertically))
    }

    /**
     * Has no layout of its own, so the two FlowRows are emitted one after another into the
     * caller's layout; their items sit 2dp apart horizontally, and wrapped lines have no vertical
     * gap.
     */
    @get:JvmName(name = "getLambda4")
    val lambda4: @Composable () -> Unit = {
        FlowRow(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalArrangement = Arrangement.spacedBy(0.dp), content = lambda2)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalArrangement = Arrangement.spacedBy(0.dp), content = lambda3)
    }

    @get:JvmName(name = "getLambda5")
    val lambda5: @Composable FlowRowScope.() -> Unit = {
        for (i in 0  until 7) {
            HDSBadge(shape = BadgeEnums.BadgeShape.RECTANGLE, size = BadgeEnums.BadgeSize.M, color = BadgeEnums.BadgeColor.LIGHT_GRAY, label = "뱃지$i")
        }
    }
}
