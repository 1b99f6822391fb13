/*
 * Shows a divider followed by a row of attribute chips, taking the attribute list from the
 * attribute view model and the current choice from the shopping view model's attributeId.
 * ProductAttributeView turns that id into a list position. AttributeChips then holds that position
 * in a MutableState which every AttributeChipContent shares, so a chip click moves the highlight
 * locally and also reports the chosen attribute through onProductAttributeClick. The chip group is
 * hidden when there is one attribute or none.
 */
package recommendation.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.category.model.ProductAttribute
import app.enums.ViewEnums.Orientation
import app.enums.ViewEnums.Thickness
import app.ui.theme.MaterialColors

import divider.Divider

import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingAttributeViewModel
import kr.co.dralero.valrazo.presentation.shopping.viewmodel.ShoppingViewModel
import kr.co.valrazo.designsystem.component.buttons.chip.HDSChipGroup

/**
 * The attribute view model defaults to the instance from hiltViewModel(), while the shopping view
 * model must always be passed in by the caller.
 */
@Composable
fun ProductAttributeView(
    shoppingAttributeViewModel: ShoppingAttributeViewModel = hiltViewModel(),
    shoppingViewModel: ShoppingViewModel,
    onProductAttributeClick: (ProductAttribute) -> Unit
) {
    // The flow is collected only while the lifecycle is at least STARTED, and reading
    // attributes.value below makes this composable recompose on each new list.
    val attributes = shoppingAttributeViewModel.attributes.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            thickness = Thickness.THICK,
            orientation = Orientation.HORIZONTAL
        )

        val attributeKey = shoppingViewModel.attributeId
        // Recomputed when the attribute list or attributeKey changes; falls back to the first chip
        val selectedIndex = remember(attributes.value, attributeKey) {
            // If attributeId matches the third attribute, indexOfFirst yields 2; no match yields
            // -1, which coerceAtLeast raises to 0, and an empty list likewise gives 0.
            attributes.value.indexOfFirst { it.id == shoppingViewModel.attributeId }.coerceAtLeast(0)
        }

        AttributeChips(
            attributes = attributes.value,
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            selectedIndex = selectedIndex,
            onClick = onProductAttributeClick
        )
    }
}

@Composable
fun AttributeChips(
    attributes: List<ProductAttribute>,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    onClick: (ProductAttribute) -> Unit
) {
    // Chips are shown only when there is more than one attribute to choose from
    AnimatedVisibility(
        visible = attributes.size > 1,
        modifier = modifier,
        enter = EnterTransition.None,
        exit = ExitTransition.None
    ) {
        // Keyed on selectedIndex and attributes, so a new list or a new incoming index drops the
        // chip the user picked and restarts from selectedIndex, while chip clicks alone keep their
        // choice across recompositions.
        val selected = remember(selectedIndex, attributes) { mutableStateOf(selectedIndex) }

        // The group hands its content an onChipClick callback, and each chip reports its own index
        // through it before the shared state is written.
        HDSChipGroup(
            modifier = Modifier.fillMaxWidth().wrapContentHeight().background(MaterialColors.chipGroupBackground),
            contentPadding = PaddingValues(20.dp, 8.dp)
        ) { onChipClick ->
            attributes.forEachIndexed { index, attribute ->
                item {
                    // Every chip receives the same selected state and the full list, so its click
                    // can look up the attribute by its own index.
                    AttributeChipContent(
                        attribute = attribute,
                        selected = selected,
                        index = index,
                        onIndex = onChipClick,
                        onClick = onClick,
                        attributes = attributes
                    ).chip()
                }
            }
        }
    }
}
