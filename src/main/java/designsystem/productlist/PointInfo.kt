package designsystem.productlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import benefit.BenefitLabel
import benefit.BenefitType

/** The points that buying the item earns, on a line of its own under the price. */
@Composable
public fun HdsProductListItem.Defaults.pointInfoInColumn(point: Int, modifier: Modifier = Modifier) {
    BenefitLabel(BenefitType.Point, point, modifier)
}
