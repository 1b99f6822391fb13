/*
 * Draws one row of the folder ingredient list, choosing a composable by the item's subtype. The
 * row's include/exclude mark comes from getIngredientSelection, looked up by item id, and user
 * changes go back out through the include, exclude and clear callbacks. A row counts as expanded
 * when expandedItemId equals its id; folder rows skip selection and expansion and open the folder
 * by groupType and name.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ingredient2.FolderIngredientItem
import lazylist.LazyItemContent

/**
 * Item content for the ingredient list of the folder detail screen.
 */
internal class IngredientItemContent(
    private val items: List<FolderIngredientItem>,
    private val getIngredientSelection: (Any?) -> Boolean?,
    private val onIngredientIncluded: (Int, String) -> Unit,
    private val onIngredientExcluded: (Int, String) -> Unit,
    private val onSelectionClear: (Int, String) -> Unit,
    private val expandedItemId: Any?,
    private val onExpandRequest: ((Any?) -> Unit)?,
    private val onIngredientDetailPage: (Int, String) -> Unit,
    private val onIngredientFolderDetailPage: (String, String) -> Unit,
) : LazyItemContent {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Index must lie within items, since this is a plain list access.
        val item = items[index]
        // A Boolean? answer maps onto three states: for example, false for id 7 marks that row
        // EXCLUDE, and null leaves it unmarked.
        val selectionState =
            when (getIngredientSelection(item.id)) {
                true -> IngredientSelectionState.INCLUDE
                false -> IngredientSelectionState.EXCLUDE
                null -> null
            }
        // Keyed on the item and the callbacks, so the lambda is rebuilt when any of them changes
        // and never reports an older item's id or name.
        val onSelectionChange: (IngredientSelectionState?) -> Unit =
            remember(onIngredientIncluded, item, onIngredientExcluded, onSelectionClear) {
                { state ->
                    when (state) {
                        IngredientSelectionState.INCLUDE -> onIngredientIncluded(item.id, item.name)
                        IngredientSelectionState.EXCLUDE -> onIngredientExcluded(item.id, item.name)
                        // Clearing is reported as its own event rather than as include or exclude.
                        null -> onSelectionClear(item.id, item.name)
                    }
                }
            }

        // Selection state and its handler are computed for every item, but only the two ingredient
        // branches use them.
        when (item) {
            is FolderIngredientItem.Ingredient ->
                IngredientListItemDefault(
                    item = item,
                    selectionState = selectionState,
                    isSelected = expandedItemId == item.id,
                    onExpandRequest = { onExpandRequest?.invoke(item.id) },
                    onSelectionChange = onSelectionChange,
                    onClick = { onIngredientDetailPage(item.id, item.name) },
                )

            is FolderIngredientItem.SkinTypeIngredient ->
                IngredientListItemWithSkinType(
                    item = item,
                    selectionState = selectionState,
                    isSelected = expandedItemId == item.id,
                    onExpandRequest = { onExpandRequest?.invoke(item.id) },
                    onSelectionChange = onSelectionChange,
                    onClick = { onIngredientDetailPage(item.id, item.name) },
                )

            is FolderIngredientItem.Folder ->
                IngredientListItemFolder(
                    item = item,
                    onClick = { onIngredientFolderDetailPage(item.groupType, item.name) },
                )
        }
    }
}
