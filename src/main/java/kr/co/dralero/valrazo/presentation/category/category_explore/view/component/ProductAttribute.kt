/*
 * Lays out a category's product attributes as a tappable three-column grid, then closes the block
 * with a thick horizontal divider. The cell whose id matches the selected attribute is drawn in
 * bold with the selected surface color. A tap on any other cell dispatches
 * AlvoTorAction.ChangeProductAttribute through dispatchIntent. The highlight moves only when the
 * caller passes a new selectedProductAttribute back in.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.category.model.Category
import app.category.model.ProductAttribute
import divider.Divider
import app.enums.ViewEnums
import kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel.AlvoTorViewModel.AlvoTorAction
import kr.co.dralero.valrazo.presentation.view.compose.VerticalGrid
import app.bridge.ViewIntent
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

/**
 * Shows the attributes in a three-column grid with a thick divider below. Selection is decided by
 * id, so an attribute matches selectedProductAttribute even when it is a different instance.
 */
@Composable
fun ProductAttributes(
    category: Category,
    productAttributes: List<ProductAttribute>,
    selectedProductAttribute: ProductAttribute,
    dispatchIntent: (ViewIntent) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each Text emitted in the loop below is one child of the three-column grid, in
        // productAttributes order.
        VerticalGrid(
            columns = 3,
            modifier = Modifier.background(MaterialColors.backgroundColor()),
            spacing = 1.dp,
            color = ThemeColors.DarkColors.gridColor(),
        ) {
            productAttributes.forEach { productAttribute ->
                val isSelected = productAttribute.id == selectedProductAttribute.id

                // Bold type and the selected color are chosen by the same check. If no id matches,
                // every cell is regular, and if several attributes share that id, all of them are
                // highlighted.
                val typo = if (isSelected) {
                    Typography.bold14
                } else {
                    Typography.regular14
                }
                val color = if (isSelected) {
                    ThemeColors.SurfaceColors.selectedColor()
                } else {
                    ThemeColors.SurfaceColors.unselectedColor()
                }

                // The keys cover everything the lambda captures, so the lambda is reused across
                // recompositions and never keeps a stale isSelected.
                val onClick = remember(isSelected, dispatchIntent, category, productAttribute) {
                    {
                        // Re-selecting the current attribute dispatches nothing
                        if (!isSelected) {
                            dispatchIntent(
                                AlvoTorAction.ChangeProductAttribute(
                                    category = category,
                                    productAttribute = productAttribute,
                                )
                            )
                        }
                    }
                }
                // heightIn keeps each cell at least 44.dp tall, and clickable comes before padding
                // so the whole padded area takes taps. Long names are cut to one line with an
                // ellipsis.
                Text(
                    text = productAttribute.name,
                    modifier = Modifier
                        .heightIn(min = 44.dp)
                        .clickable(onClick = onClick)
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = typo.toTextStyle(color),
                )
            }
        }
        // Because this sits after the grid in the Column, it always follows the last row, even
        // when the list is empty.
        Divider(
            thickness = ViewEnums.Thickness.THICK,
            orientation = ViewEnums.Orientation.HORIZONTAL,
        )
    }
}
