/*
 * Draws one expandable category row for a search filter list and, under it, either nested category
 * rows or a wrapping group of selectable chips. Whether a row is expanded comes only from the
 * caller's selectedCategories, so the caller must update that list in response to onClickCategory
 * for the row to open or close. A click on a row reports the category and the row's top-left
 * position in root coordinates. A click on a chip reports the chip's item and its parent
 * category's name. Two helpers strip an emoji prefix from the name and map the stripped name to a
 * 3D icon.
 */
package kr.co.dralero.valrazo.presentation.search.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.chip.HDSChip
import kr.co.dralero.valrazo.presentation.R
import kr.co.valrazo.designsystem.foundation.icon.HDSIcon
import app.product.ProductFilterEntity
import app.ui.selection.Selectable
import app.ui.theme.MaterialColors
import app.ui.theme.ThemeColors
import app.typography.Typography
import app.typography.toTextStyle

@Composable
internal fun CategoryItem(
    category: ProductFilterEntity,
    selectedCategories: List<ProductFilterEntity>,
    selectedFilters: List<ProductFilterEntity>,
    onClickCategory: (ProductFilterEntity, Offset) -> Unit,
    onClickFilter: (ProductFilterEntity, String) -> Unit
) {
    // Position of the row, passed along when the category is clicked
    var sizeValue by remember { mutableStateOf(Offset.Unspecified) }
    // Membership uses the entity's equals, so the caller's list must hold entities that compare
    // equal to this one.
    val isSelected = category in selectedCategories
    // onGloballyPositioned comes before padding, so the recorded top-left is the row's outer
    // corner. A click before the first layout pass sends Offset.Unspecified.
    Row(
        modifier = Modifier
            .onGloballyPositioned { sizeValue = it.boundsInRoot().topLeft }
            .clickable { onClickCategory(category, sizeValue) }
            .padding(horizontal = 20.dp, vertical = 14.dp)
    ) {
        // The emoji-stripped name is used for both the icon lookup and the text. For example, a
        // name with the man emoji prefix loses that prefix and can then match the first case in
        // toIcon.
        val displayName = category.replaceEmoji()
        // The icon and its 8dp gap appear only when toIcon matches. Every other name starts
        // directly with the text.
        with(displayName.toIcon()) {
            if (this != null) {
                Image(
                    painter = painterResource(this.iconRes),
                    contentDescription = "icon",
                    modifier = Modifier.width(24.dp)
                )
                Spacer(Modifier.width(8.dp))
            }
        }


        // weight(1f) gives the text all width left over, so the arrow stays at the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = displayName,
            color = ThemeColors.SurfaceColors.primary(),
            style = if (isSelected) Typography.bold15.toTextStyle()
            else Typography.regular15.toTextStyle()
        )

        Spacer(Modifier.width(16.dp))

        Image(
            painter = painterResource(if (isSelected) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier
                .width(20.dp)
                .align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(if (isSelected) MaterialColors.twenty_five() else MaterialColors.Slade())
        )
    }

    // The children are in the composition only while this row is selected, or while they are still
    // animating out.
    AnimatedVisibility(
        visible = isSelected,
        enter = fadeIn() + expandVertically(),
        exit = shrinkVertically() + fadeOut()
    ) {
        // Only the first child is checked. If it has sub-items, every child is drawn as a nested
        // row, even a child with no sub-items. If items is null, the chip branch runs and draws
        // nothing.
        if (category.items?.firstOrNull()?.items?.isNotEmpty() == true) {
            Column(modifier = Modifier.padding(start = 32.dp)) {
                // The recursion passes the same lists and callbacks down. Each nested row
                // therefore expands on its own, according to whether it is in selectedCategories.
                category.items?.forEach { item ->
                    CategoryItem(
                        category = item,
                        selectedCategories = selectedCategories,
                        selectedFilters = selectedFilters,
                        onClickCategory = onClickCategory,
                        onClickFilter = onClickFilter
                    )
                }
            }
        } else {
            FlowRow(
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 20.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A chip counts as selected only when a filter has both the key
                // "selectedCategoryCode" and the same id as the item.
                category.items?.forEach { item ->
                    val selected = selectedFilters.any { filter ->
                        filter.key == "selectedCategoryCode" &&
                            filter.id == item.id
                    }
                    // The callback receives the parent's raw name, not the emoji-stripped display
                    // name.
                    HDSChip(
                        text = item.name,
                        triggerMode = Selectable.TriggerMode.Default,
                        fillStyle = Selectable.FillStyle.Solid,
                        size = Selectable.ChipSize.S,
                        itemState = if (selected) Selectable.ItemState.Selected else Selectable.ItemState.Enabled,
                        onClick = { onClickFilter(item, category.name) }
                    )
                }
            }
        }
    }
}

// Removes the man/baby emoji prefix from the display name
@Composable
internal fun ProductFilterEntity.replaceEmoji(): String =
    when {
        // The branches are checked in order and only the first match is applied. replace removes
        // every occurrence of the prefix with its trailing space, not just a leading one.
        name.contains("👨🏻 ") -> name.replace("👨🏻 ", "", false)
        name.contains("👶🏻 ") -> name.replace("👶🏻 ", "", false)
        else -> name
    }

/**
 * Matches only these two exact strings and returns null for any other name, so the icon is
 * skipped.
 */
@Composable
internal fun String.toIcon(): HDSIcon.Category3DIcon? =
    when {
        this == "남성" -> HDSIcon.Category3DIcon.Man3D
        this == "베이비&맘" -> HDSIcon.Category3DIcon.Baby3D
        else -> null
    }
