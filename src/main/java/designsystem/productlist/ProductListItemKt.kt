/*
 * Exposes the price column as a composable on HdsProductListItem, handing all measuring and
 * placement of its content to PriceColumnMeasurePolicy.
 */
package designsystem.productlist

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@Composable
public fun HdsProductListItem.PriceColumn(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = PriceColumnMeasurePolicy,
    )
}
