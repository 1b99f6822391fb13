/*
 * Keeps the sheet's picks in local state seeded from selectedFilters and reports every change
 * through onFiltersChange. The tab group switches which filter's items are listed. Each choice
 * takes its tab's key and type when it has none, and picks are matched by the pair of key and id.
 * The count fetch starts once when the sheet content enters composition. Reset clears the picks,
 * and apply hands them all back together with the category picks split out.
 */
package kr.co.dralero.valrazo.presentation.search.view.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.product.ProductFilterEntity
import choice.TabItemOptions
import choice.Tab
import hds.tab.HDSTabItem
import kr.co.dralero.valrazo.presentation.search.view.FilterBottomLayout
import kr.co.dralero.valrazo.presentation.search.viewmodel.TextSearchResultProductViewModel
import kr.co.valrazo.designsystem.component.tab.HDSTabGroup
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheet
import kr.co.valrazo.designsystem.template.bottomSheet.BottomSheetState

/**
 * The product tab's filter sheet: a tab for each filter, the choices of the open tab, and the
 * count of products the picked choices find. Picks stay in the sheet until they are applied.
 */
@Composable
fun FilterBottomSheet(
    state: BottomSheetState,
    selectedTabIndex: Int,
    selectedFilters: List<ProductFilterEntity>,
    productFilters: List<ProductFilterEntity>,
    filterTabs: List<ProductFilterEntity>,
    fetchSearchProductCount: (Map<String, List<String>>) -> Unit,
    productCount: Int,
    ingredientUiState: TextSearchResultProductViewModel.IngredientTabState,
    onApply: (selectedFilters: List<ProductFilterEntity>, selectedCategories: List<ProductFilterEntity>) -> Unit,
    onReset: (List<ProductFilterEntity>) -> Unit,
    onTabClick: (String) -> Unit,
    onFiltersChange: (List<ProductFilterEntity>) -> Unit,
    onFavoriteIngredientClick: () -> Unit,
) {
    BottomSheet(state, 486.dp) {
        // Keyed on selectedFilters, so a new list from the caller throws away unapplied picks and
        // starts again from it.
        val picked = remember(selectedFilters) { mutableStateOf(selectedFilters) }
        // Reset to selectedTabIndex whenever the caller passes a different index.
        var tabIndex by remember(selectedTabIndex) { mutableIntStateOf(selectedTabIndex) }
        val tabs = filterTabs
        // Keyed on Unit, so this runs once per entry into composition rather than on each pick; it
        // gets the state holder itself, not a copy of the current picks.
        LaunchedEffect(Unit) {
            fetchProductCount(fetchSearchProductCount, picked)
        }
        // Each tab is labelled with its filter's name, with no answer, label or icon options;
        // tapping one moves the list to that tab and reports the tab's name.
        HDSTabGroup(
            tabs.map { HDSTabItem(it.name, TabItemOptions.Answer.No, TabItemOptions.Label.No, TabItemOptions.Icon.No) },
            tabIndex,
            Tab.TabMode.SCROLLABLE,
            Tab.TabSize.M,
            Tab.TabStyle.SECONDARY,
            Tab.TabDivider.Visible,
            onTabSelected = { index ->
                Modifier.clickable {
                    tabIndex = index
                    onTabClick(tabs[index].name)
                }
            },
        )
        // getOrNull turns an index past the end, for example 3 when only two tabs remain, into no
        // tab and no choices instead of an exception.
        val tab = tabs.getOrNull(tabIndex)
        val choices = tab?.items.orEmpty()
        // Hidden while the ingredient state is loading, so the link shows only once an empty
        // folder is known.
        if (tab != null && tab.isIngredientFolder && choices.isEmpty() && !ingredientUiState.loading) {
            // No favourite ingredient folder yet: the tab leads to the screen that makes one.
            Text(
                text = tab.name,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onFavoriteIngredientClick() }
                    .padding(20.dp),
            )
        }
        // Weighted so the list takes the height the sheet leaves after the tabs and the bottom
        // bar.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(choices) { choice ->
                // A choice is picked under its tab's key, the key its query is built from.
                val entry = choice.copy(key = choice.key ?: tab?.key, type = choice.type ?: tab?.type)
                // A pick matches on both key and id, so the same id under two different keys
                // counts as two separate picks.
                val isPicked = picked.value.any { it.key == entry.key && it.id == entry.id }
                Text(
                    text = choice.name,
                    fontWeight = if (isPicked) FontWeight.Bold else FontWeight.Normal,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // A tap toggles the choice: it removes every pick with the same key
                            // and id, or appends the choice with its inherited key and type.
                            picked.value = if (isPicked) {
                                picked.value.filterNot { it.key == entry.key && it.id == entry.id }
                            } else {
                                picked.value + entry
                            }
                            // The caller receives the whole new pick list after every tap, not
                            // just the change.
                            onFiltersChange(picked.value)
                        }
                        .padding(horizontal = 20.dp, vertical = 12.dp),
                )
            }
        }
        // Apply leaves the picks in place; its second list is the subset picked under
        // SELECTED_CATEGORY_CODE_KEY, for example two category picks out of five.
        FilterBottomLayout(
            count = productCount,
            onResetClick = {
                picked.value = emptyList()
                onReset(picked.value)
            },
            onApplyClick = {
                onApply(
                    picked.value,
                    picked.value.filter { it.key == ProductFilterEntity.SELECTED_CATEGORY_CODE_KEY },
                )
            },
        )
    }
}
